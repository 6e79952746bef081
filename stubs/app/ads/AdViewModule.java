// Stand-in for the ads SDK's internal ad view module used by app/ads.
package app.ads;

import android.view.View;

public final class AdViewModule {
    public AdViewModule(View a, Object b, Object c) {}
}
