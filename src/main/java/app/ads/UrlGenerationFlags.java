/*
 * Defines one Boolean feature flag for separate URL generation, defaulting to false.
 */
package app.ads;

public final class UrlGenerationFlags {

    public static FeatureFlag<Boolean> separateUrlGenerationEnabled = FeatureFlag.define("gads:separate_url_generation:enabled", false);
}
