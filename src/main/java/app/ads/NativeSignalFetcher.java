/*
 * Requests custom-rendered signals from the service. With kind 0, a treats its argument as a list
 * of native slots and asks for impression signals; with any other kind it treats the argument as a
 * click Uri and asks for click signals. Both paths pass the named function from service.m7, a
 * matching task and service.v to me_2.u.
 */
package app.ads;

import android.net.Uri;

import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.eb_2;
import com.google.android.gms.internal.ads.me_2;

import java.util.ArrayList;

public final class NativeSignalFetcher implements de_2 {

    /**
     * Decides both which signals a requests and how a casts its argument.
     */
    public final int kind;
    public final eb_2 service;

    public NativeSignalFetcher(eb_2 service, int kind) {
        this.kind = kind;

        switch (this.kind) {
            case 0:
                this.service = service;
                break;
            default:
                this.service = service;
                break;
        }
    }

    @Override
    public final FutureResult a(Object src) {
        switch (kind) {
            case 0:
                ArrayList nativeSlots = (ArrayList) src;

                return me_2.u(
                        service.m7("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
                        new ImpressionSignalsTask(service, nativeSlots),
                        service.v);
            default:
                Uri clickPos = (Uri) src;

                return me_2.u(
                        service.m7("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
                        new ClickSignalsTask(service, clickPos),
                        service.v);
        }
    }
}
