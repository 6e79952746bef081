// Stand-in for the ads SDK's internal ad tracker provider used by app/ads: each get builds a new one.
package app.ads;

public final class AdTrackerProvider implements ValueProvider<AdTracker> {
    public AdTrackerProvider(ValueProvider a, ValueProvider b, ValueProvider c, AdConfigProvider d) {}

    @Override
    public AdTracker get() {
        return new AdTracker();
    }
}
