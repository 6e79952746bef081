// Stand-in for the ads SDK's internal video tracker factory used by app/ads: each provider builds a new value.
package app.ads;

public final class VideoTrackerProvider {
    public static ValueProvider create(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d,
            ValueProvider e, ValueProvider f) { return VideoTracker::new; }
}
