// Stand-in for the ads SDK's internal Signal interface used by app/ads.
package app.ads;

public interface Signal<T> {}
