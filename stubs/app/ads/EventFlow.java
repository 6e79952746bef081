// Stand-in for the ads SDK's internal event flow used by app/ads.
package app.ads;

import com.google.android.gms.internal.ads.mc;

public interface EventFlow {
    MultiTask start(mc event);
}
