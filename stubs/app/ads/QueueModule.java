// Stand-in for the ads SDK's internal queued listener factories used by app/ads: each provider builds a new value.
package app.ads;

import com.google.android.gms.internal.ads.f2_2;

public final class QueueModule {
    public static ValueProvider signalsFailureListener(f2_2 a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider forwarderRewardListener(f2_2 a, ValueProvider b) { return ListenerEntry::new; }
}
