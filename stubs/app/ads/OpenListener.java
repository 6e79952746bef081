// Stand-in for the ads SDK's internal OpenListener interface used by app/ads.
package app.ads;

public interface OpenListener {}
