// Stand-in for the ads SDK's internal RenderTarget type used by app/ads.
package app.ads;

public final class RenderTarget {}
