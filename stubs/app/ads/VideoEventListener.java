// Stand-in for the ads SDK's internal video event listener used by app/ads.
package app.ads;

public interface VideoEventListener {
    void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio);
}
