// Stand-in for the ads SDK's internal mediation adapter holder e3_2 used by app/ads.
package com.google.android.gms.internal.ads;

public class e3_2 {
    public Object q;
}
