// Stand-in for the ads SDK's internal ImpressionListener interface used by app/ads.
package app.ads;

public interface ImpressionListener {}
