// Stand-in for the ads SDK's internal SignalListener interface used by app/ads.
package app.ads;

public interface SignalListener {}
