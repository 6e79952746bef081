/*
 * Robolectric tests of AdViewBinder on an mb_2 given a RelativeLayout, a client version and a 50
 * by 320 size. They check that a new ad replaces the old one, when a BadgeView is added next to
 * the ad view, which side gets the inset, and when the badge icon is hidden.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.mb_2;

import common.BadgeView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdViewBinderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();
    /**
     * Both values come from the flag reader, so the tests follow whatever the flags hold: a client
     * version equal to minVersion gets no badge, and one below it does.
     */
    private final int minVersion = ClientConfig.instance.flagReader.read(Flags.badgeMinVersion);
    private final int inset = ClientConfig.instance.flagReader.read(Flags.badgeInset);
    private final mb_2 adView = new mb_2();

    @Before
    public void setUp() {
        adView.r = context;
        adView.s = new RelativeLayout(context);
        adView.x = new mb_2.Version();
        adView.x.s = minVersion;
        adView.size = new mb_2.Size();
        adView.size.s = 50;
        adView.size.v = 320;
        // Every call made through adView.w is recorded in calls.
        adView.w = calls::add;
    }

    private LoadedBannerAd ad(Boolean hidesBadge, boolean keepVisible) {
        LoadedBannerAd ad = new LoadedBannerAd();
        ad.view = new View(context);
        ad.keepBadgeVisible = keepVisible;
        if (hidesBadge != null) {
            // For a non-null hidesBadge the ad gets a proxy AdWebView. Its hidesBadge answers with
            // the given value, and any other method records its first argument and returns null.
            ad.webView = (AdWebView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AdWebView.class},
                    (proxy, method, args) -> method.getName().equals("hidesBadge") ? hidesBadge : calls.add(args[0]) ? null : null);
        }
        return ad;
    }

    private BadgeView bind(LoadedBannerAd ad) {
        new AdViewBinder(adView).onAdLoaded(ad);
        // The ad view is child 0 of the layout, so a second child is the badge; null means no
        // badge was added.
        return adView.s.getChildCount() > 1 ? (BadgeView) adView.s.getChildAt(1) : null;
    }

    private static int rule(View badge, int verb) {
        return ((RelativeLayout.LayoutParams) badge.getLayoutParams()).getRules()[verb];
    }

    @Test
    public void replacesTheOldAdThenWiresAndStartsTheNewOne() {
        LoadedBannerAd old = ad(null, false);
        adView.A = old;
        LoadedBannerAd ad = ad(false, false);
        // The version equals minVersion and the ad is not forced, so no badge is added.
        assertNull(bind(ad));
        assertTrue(old.destroyed);
        assertSame(ad, adView.A);
        assertSame(ad.view, adView.s.getChildAt(0));
        // The minimum height and width come from size.s, 50, and size.v, 320.
        assertEquals(List.of(50, 320), List.of(adView.s.getMinimumHeight(), adView.s.getMinimumWidth()));
        assertSame(adView, calls.get(0));
        assertTrue(calls.get(1) instanceof AdViewEventListener);
        assertTrue(ad.started);
        new AdViewBinder(adView).onAdCleared();
        assertNull(adView.A);
        // Clearing drops the reference without destroying the ad; the old ad above was destroyed
        // by the next load.
        assertFalse(ad.destroyed);
    }

    @Test
    public void addsTheBadgeWhenForcedOrTheClientIsOlder() {
        LoadedBannerAd forced = ad(null, false);
        forced.alwaysAddBadge = true;
        assertNotNull(bind(forced));
        adView.x.s = minVersion - 1;
        assertNotNull(bind(ad(null, false)));
    }

    @Test
    public void putsTheInsetOnTheSideTheAdDoesNotAlignTo() {
        adView.x.s = minVersion - 1;
        BadgeView left = bind(ad(null, false));
        // Left to right, the badge aligns to the parent's left and takes the inset on its right
        // and top; the RTL case below mirrors this.
        assertEquals(List.of(0, inset, inset), List.of(left.getPaddingLeft(), left.getPaddingRight(), left.getPaddingTop()));
        assertEquals(RelativeLayout.TRUE, rule(left, RelativeLayout.ALIGN_PARENT_LEFT));
        LoadedBannerAd rtl = ad(null, false);
        rtl.view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        BadgeView right = bind(rtl);
        assertEquals(List.of(inset, 0, inset), List.of(right.getPaddingLeft(), right.getPaddingRight(), right.getPaddingTop()));
        assertEquals(RelativeLayout.TRUE, rule(right, RelativeLayout.ALIGN_PARENT_RIGHT));
    }

    @Test
    public void hidesTheIconOnlyWhenTheWebViewHidesItAndItIsNotKept() {
        adView.x.s = minVersion - 1;
        // Only hidesBadge true with the badge not kept hides the icon. A kept badge, a web view
        // answering false and no web view all stay visible.
        assertEquals(View.GONE, bind(ad(true, false)).icon.getVisibility());
        assertEquals(View.VISIBLE, bind(ad(true, true)).icon.getVisibility());
        assertEquals(View.VISIBLE, bind(ad(false, false)).icon.getVisibility());
        assertEquals(View.VISIBLE, bind(ad(null, false)).icon.getVisibility());
    }
}
