// Stand-in for the ads SDK's internal offline ping store used by app/ads.
package app.ads;

import android.content.Context;

public final class OfflinePingStore {
    public Context context;
}
