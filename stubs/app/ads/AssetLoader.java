// Stand-in for the ads SDK's internal AssetLoader type used by app/ads.
package app.ads;

public final class AssetLoader {}
