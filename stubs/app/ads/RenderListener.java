// Stand-in for the ads SDK's internal RenderListener interface used by app/ads.
package app.ads;

public interface RenderListener {}
