// Stand-in for the ads SDK's internal RenderedAd type used by app/ads.
package app.ads;

public final class RenderedAd {}
