// Stand-in for the ads SDK's internal render request used by app/ads.
package app.ads;

public final class RenderRequest {
    public RenderRequest(CustomRenderHandler a, Object b, Object c) {}
}
