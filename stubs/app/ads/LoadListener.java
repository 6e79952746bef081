// Stand-in for the ads SDK's internal LoadListener interface used by app/ads.
package app.ads;

public interface LoadListener {}
