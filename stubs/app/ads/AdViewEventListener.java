// Stand-in for the ads SDK's internal ad view event listener used by app/ads.
package app.ads;

import com.google.android.gms.internal.ads.mb_2;

public final class AdViewEventListener {
    public AdViewEventListener(LoadedBannerAd a, mb_2 b) {}
}
