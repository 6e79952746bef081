// Stand-in for the ads SDK's internal video monitor factory used by app/ads: each provider builds a new value.
package app.ads;

public final class VideoMonitorProvider {
    public static ValueProvider create(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d,
            ValueProvider e, ValueProvider f, ValueProvider g) { return VideoMonitor::new; }
}
