// Stand-in for the ads SDK's internal listener entry type used by app/ads.
package app.ads;

public final class ListenerEntry<T> {}
