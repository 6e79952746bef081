// Stand-in for the ads SDK's internal ad event factory used by app/ads.
package app.ads;

import com.google.android.gms.internal.ads.wb_2;

public interface AdEventFactory {
    Object create(RequestInfo request, wb_2 response, boolean a, String b, String signals, Object data);
}
