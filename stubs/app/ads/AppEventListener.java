// Stand-in for the ads SDK's internal AppEventListener interface used by app/ads.
package app.ads;

public interface AppEventListener {}
