// Stand-in for the ads SDK's internal signal factories used by app/ads: each provider builds a new value.
package app.ads;

import java.util.HashSet;

public final class SignalModule {
    public static ValueProvider signalRelay(ValueProvider a) { return SignalRelay::new; }
    public static ValueProvider signalListeners(ValueProvider a) { return HashSet::new; }
}
