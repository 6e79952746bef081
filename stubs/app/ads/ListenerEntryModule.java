// Stand-in for the ads SDK's internal listener entry factories used by app/ads: each provider builds a new value.
package app.ads;

import com.google.android.gms.internal.ads.g7_2;

public final class ListenerEntryModule {
    public static ValueProvider responseDetails(ValueProvider a, ValueProvider b) { return g7_2::new; }
    public static ValueProvider hubEventListener(ValueProvider a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider controllerEventListener(ValueProvider a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider metadataClickListener(ValueProvider a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider controllerClickListener(ValueProvider a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider videoListener(ValueProvider a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider controllerFailureListener(ValueProvider a,
            ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider hubCloseListener(ValueProvider a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider rewardCoordinator(ValueProvider a, ValueProvider b) { return RewardCoordinator::new; }
}
