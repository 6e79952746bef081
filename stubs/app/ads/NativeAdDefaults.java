// Stand-in for the ads SDK's internal native ad defaults used by app/ads.
package app.ads;

public final class NativeAdDefaults {
    public static final Object DEFAULT_OPTIONS = new Object();
}
