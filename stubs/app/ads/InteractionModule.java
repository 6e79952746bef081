// Stand-in for the ads SDK's internal interaction listener factories used by app/ads: each provider builds a new value.
package app.ads;

import java.util.HashSet;

public final class InteractionModule {
    public static ValueProvider eventListeners(SessionState a, ValueProvider b) { return HashSet::new; }
    public static ValueProvider openListeners(SessionState a, ValueProvider b) { return HashSet::new; }
}
