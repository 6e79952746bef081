// Stand-in for the ads SDK's internal ad load callback used by app/ads.
package app.ads;

public interface AdLoadCallback {
    void onAdLoaded(Object ad);

    void onAdCleared();
}
