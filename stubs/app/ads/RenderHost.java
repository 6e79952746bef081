// Stand-in for the ads SDK's internal RenderHost type used by app/ads.
package app.ads;

public final class RenderHost {}
