// Stand-in for the ads SDK's internal event chain listener used by app/ads.
package app.ads;

import com.google.android.gms.internal.ads.mc;

public interface EventChainListener {
    void onEventFailed(mc event, Object data, Throwable error);
}
