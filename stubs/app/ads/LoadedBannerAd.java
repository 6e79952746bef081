// Stand-in for the ads SDK's internal loaded banner ad used by app/ads: it aligns right when its view is laid out right to left.
package app.ads;

import android.view.View;

public class LoadedBannerAd implements AdHandle {
    public View view;
    public boolean alwaysAddBadge, keepBadgeVisible, started, destroyed;
    public AdWebView webView;

    public boolean alignsRight() {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void start() {
        started = true;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
