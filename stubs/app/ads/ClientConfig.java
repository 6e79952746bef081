// Stand-in for the ads SDK's internal client config used by app/ads: its flag reader gives each flag's default.
package app.ads;

public final class ClientConfig {
    public static ClientConfig instance = new ClientConfig();
    public FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public <T> T read(FeatureFlag<T> flag) {
            return flag.defaultValue;
        }
    }
}
