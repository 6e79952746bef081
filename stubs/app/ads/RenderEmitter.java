// Stand-in for the ads SDK's internal RenderEmitter type used by app/ads.
package app.ads;

public final class RenderEmitter {}
