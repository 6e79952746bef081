// Stand-in for the ads SDK's ad badge view used by app/ads: an icon of the style's size inside the style's padding.
package common;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import badge.BadgeStyle;
import com.google.android.gms.internal.ads.mb_2;

public class BadgeView extends FrameLayout {
    public final View icon;

    public BadgeView(Context context, BadgeStyle style, mb_2 adView) {
        super(context);
        setPadding(style.paddingLeft, style.paddingTop, style.paddingRight, 0);
        icon = new View(context);
        addView(icon, style.size, style.size);
    }
}
