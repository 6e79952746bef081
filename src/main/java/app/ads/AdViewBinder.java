/*
 * Installs a newly loaded ad into adView. The handle in adView.A is destroyed and replaced,
 * adView.s is cleared and given the ad's view at match-parent size, and, when the check below
 * passes, a badge is added in a top corner on the ad's side. It then links the ad's web view to
 * adView, copies minimum height and width from mb_2.j7(adView), registers an AdViewEventListener
 * through adView.w.b, and starts the ad last. onAdCleared only drops the reference and does not
 * destroy it.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import badge.BadgeStyle;
import com.google.android.gms.internal.ads.mb_2;
import common.BadgeView;
import services.AdServices;

public final class AdViewBinder implements AdLoadCallback {

    public final mb_2 adView;

    public AdViewBinder(mb_2 adView) {
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded(Object src) {
        LoadedBannerAd adEntry = (LoadedBannerAd) src;

        AdHandle adEntryT = adView.A;

        // The old handle is destroyed before adView.A is overwritten, because after that no
        // reference to it remains here.
        if (adEntryT != null) {
            adEntryT.destroy();
        }

        adView.A = adEntry;
        adView.s.removeAllViews();
        adView.s.addView(
                adEntry.view,
                AdServices.instance.viewUtils.matchParentLayoutParams());

        // The badge is skipped only when it is not forced and the client version is new enough.
        if (adEntry.alwaysAddBadge || adView.x.s < ClientConfig.instance.flagReader.read(Flags.badgeMinVersion)) {

            mb_2 adViewT = adView;
            boolean adIsRtl = adEntry.alignsRight();
            int EdgeOffset = ClientConfig.instance.flagReader.read(Flags.badgeInset);

            BadgeStyle style = new BadgeStyle();
            style.size = 50;
            // The inset goes on the left for ads aligned right and on the right otherwise; for
            // example, an inset of 8 with alignsRight true gives left 8, right 0, top 8.
            style.paddingLeft = adIsRtl ? EdgeOffset : 0;
            style.paddingRight = adIsRtl ? 0 : EdgeOffset;
            style.paddingTop = EdgeOffset;

            BadgeView disclaimer = new BadgeView(
                    adViewT.r,
                    style,
                    adViewT);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(adEntry.alignsRight() ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);

            int disclaimerHideFlag;

            AdWebView contentView = adEntry.webView;

            boolean
                    contentViewEnabled = contentView != null && contentView.hidesBadge();

            // The icon is hidden only when a web view exists, that view hides the badge, and
            // keepBadgeVisible is false; the badge view itself is added in every case.
            if (!contentViewEnabled || adEntry.keepBadgeVisible) {
                disclaimerHideFlag = 0;
            } else {
                disclaimerHideFlag = 1;
            }

            int disclaimerVis = disclaimerHideFlag != 0 ? View.GONE : View.VISIBLE;
            disclaimer.icon.setVisibility(disclaimerVis);

            adView.s.addView(disclaimer, layoutParams);
        }

        AdWebView contentView = adEntry.webView;

        if (contentView != null) {
            contentView.setAdHost(adView);
        }

        adView.s.setMinimumHeight(mb_2.j7(adView).s);
        adView.s.setMinimumWidth(mb_2.j7(adView).v);

        adView.w.b(
                new AdViewEventListener(adEntry, adView));

        adEntry.start();
    }

    @Override
    public final void onAdCleared() {
        adView.A = null;
    }
}
