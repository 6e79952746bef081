// Stand-in for the ads SDK's internal ad handle used by app/ads.
package app.ads;

public interface AdHandle {
    void destroy();
}
