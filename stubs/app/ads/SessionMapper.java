// Stand-in for the ads SDK's internal session mapper used by app/ads.
package app.ads;

import com.google.android.gms.internal.ads.b8_2;

public final class SessionMapper {
    public static b8_2 from(SessionState state) {
        return new b8_2();
    }
}
