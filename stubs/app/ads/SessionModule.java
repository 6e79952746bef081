// Stand-in for the ads SDK's internal session listener factories used by app/ads: each provider builds a new value.
package app.ads;

import java.util.HashSet;

public final class SessionModule {
    public static ValueProvider sessionFailureListener(SessionState a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider sessionRewardListener(SessionState a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider closeListeners(SessionState a, ValueProvider b) { return HashSet::new; }
    public static ValueProvider appEventListener(SessionState a, ValueProvider b) { return ListenerEntry::new; }
}
