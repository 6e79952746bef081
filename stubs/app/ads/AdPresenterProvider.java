// Stand-in for the ads SDK's internal ad presenter factory used by app/ads: each provider builds a new value.
package app.ads;

public final class AdPresenterProvider {
    public static ValueProvider create(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d,
            ValueProvider e, ValueProvider f, ValueProvider g, ValueProvider h, ValueProvider i, ValueProvider j,
            ValueProvider k, ValueProvider l, ValueProvider m, ValueProvider n, ValueProvider o, ValueProvider p,
            ValueProvider q) { return AdPresenter::new; }
}
