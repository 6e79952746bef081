// Stand-in for the ads SDK's internal CloseListener interface used by app/ads.
package app.ads;

public interface CloseListener {}
