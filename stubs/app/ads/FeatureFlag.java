// Stand-in for the ads SDK's internal feature flag used by app/ads: a key with its default value.
package app.ads;

public final class FeatureFlag<T> {
    public final String key;
    public final T defaultValue;

    FeatureFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> FeatureFlag<T> define(String key, T defaultValue) {
        return new FeatureFlag<>(key, defaultValue);
    }
}
