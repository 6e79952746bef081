// Stand-in for the ads SDK's internal render listener holder used by app/ads.
package app.ads;

public final class RenderListenerHolder {
    public Object listener;
}
