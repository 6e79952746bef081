// Stand-in for the ads SDK's internal EngineLoadResult type used by app/ads.
package app.ads;

public final class EngineLoadResult {}
