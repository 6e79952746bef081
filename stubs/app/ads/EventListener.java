// Stand-in for the ads SDK's internal EventListener interface used by app/ads.
package app.ads;

public interface EventListener {}
