// Stand-in for the ads SDK's internal default response provider used by app/ads.
package app.ads;

public final class ResponseDefaults {
    public static final ValueProvider<AdResponse> PROVIDER = AdResponse::new;
}
