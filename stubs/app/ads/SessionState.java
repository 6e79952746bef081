// Stand-in for the ads SDK's internal session state used by app/ads.
package app.ads;

import android.view.View;

public final class SessionState {
    public Object placement;
    public View view;
}
