// Stand-in for the ads SDK's internal listener hub provider used by app/ads.
package app.ads;

public final class ListenerHubProvider {
    public static final ValueProvider<ListenerHub> INSTANCE = ListenerHub::new;
}
