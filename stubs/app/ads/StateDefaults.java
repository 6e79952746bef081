// Stand-in for the ads SDK's internal default response state provider used by app/ads.
package app.ads;

public final class StateDefaults {
    public static final ValueProvider<ResponseState> PROVIDER = ResponseState::new;
}
