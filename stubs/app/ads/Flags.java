// Stand-in for the ads SDK's internal flags for badges and signals used by app/ads.
package app.ads;

public final class Flags {
    public static FeatureFlag<Integer> badgeMinVersion = FeatureFlag.define("gads:badge:min_client_version", 1);
    public static FeatureFlag<Integer> badgeInset = FeatureFlag.define("gads:badge:inset", 8);
    public static FeatureFlag<Boolean> signalsWithExtrasEnabled =
            FeatureFlag.define("gads:signals_with_extras:enabled", false);
    public static FeatureFlag<Integer> signalsWithExtrasMinVersion =
            FeatureFlag.define("gads:signals_with_extras:min_version", 1);
}
