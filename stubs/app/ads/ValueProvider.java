// Stand-in for the ads SDK's internal provider interface used by app/ads.
package app.ads;

public interface ValueProvider<T> {
    T get();
}
