// Stand-in for the ads SDK's internal render factories used by app/ads: each provider builds a new value.
package app.ads;

public final class RenderModule {
    public static ValueProvider renderHost(SessionState a, ValueProvider b, ValueProvider c) { return RenderHost::new; }
    public static ValueProvider renderEventListener(SessionState a, ValueProvider b,
            ValueProvider c) { return ListenerEntry::new; }
}
