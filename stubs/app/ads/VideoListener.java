// Stand-in for the ads SDK's internal VideoListener interface used by app/ads.
package app.ads;

public interface VideoListener {}
