// Stand-in for the ads SDK's internal ad controller factory used by app/ads: each provider builds a new value.
package app.ads;

public final class AdControllerProvider {
    public static ValueProvider create(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d,
            ValueProvider e, ValueProvider f, ValueProvider g, ViewModule h, ValueProvider i, ValueProvider j,
            ValueProvider k) { return AdController::new; }
}
