// Stand-in for the ads SDK's internal default reporting settings used by app/ads.
package app.ads;

import com.google.android.gms.internal.ads.k7_2;

public final class ReportingDefaults {
    public static final k7_2 INSTANCE = new k7_2();
}
