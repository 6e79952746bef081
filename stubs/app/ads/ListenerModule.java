// Stand-in for the ads SDK's internal listener and signal factories used by app/ads: each provider builds a new value.
package app.ads;

import java.util.HashSet;

public final class ListenerModule {
    public static ValueProvider signalsProvider(ValueProvider a, ValueProvider b, ValueProvider c) { return b::get; }
    public static ValueProvider responseState(ValueProvider a, ValueProvider b,
            ValueProvider c) { return ResponseState::new; }
    public static ValueProvider loadListeners(ValueProvider a, ValueProvider b,
            ValueProvider c) { return HashSet::new; }
    public static ValueProvider videoClickListener(ValueProvider a, ValueProvider b,
            ValueProvider c) { return ListenerEntry::new; }
    public static ValueProvider clickListeners(ValueProvider a, ValueProvider b,
            ValueProvider c) { return HashSet::new; }
    public static ValueProvider videoImpressionListener(ValueProvider a, ValueProvider b,
            ValueProvider c) { return ListenerEntry::new; }
    public static ValueProvider videoOpenListener(ValueProvider a, ValueProvider b,
            ValueProvider c) { return ListenerEntry::new; }
    public static ValueProvider videoResumeListener(ValueProvider a, ValueProvider b,
            ValueProvider c) { return ListenerEntry::new; }
    public static ValueProvider renderListeners(ValueProvider a, ValueProvider b,
            ValueProvider c) { return HashSet::new; }
    public static ValueProvider resumeEmitter(ValueProvider a, SetProvider b,
            ValueProvider c) { return ResumeEmitter::new; }
    public static ValueProvider renderEmitter(ValueProvider a, SetProvider b,
            ValueProvider c) { return RenderEmitter::new; }
}
