// Stand-in for the ads SDK's internal ClickSignalsTask used by app/ads: it calls the service function with its click position.
package app.ads;

import android.net.Uri;

import com.google.android.gms.internal.ads.eb_2;

import java.util.function.Function;

public final class ClickSignalsTask implements Function<Object, Object> {
    final Object input;

    public ClickSignalsTask(eb_2 service, Uri input) {
        this.input = input;
    }

    @Override
    public Object apply(Object function) {
        return ((Function<Object, Object>) function).apply(input);
    }
}
