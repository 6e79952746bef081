// Stand-in for the ads SDK's internal event record lc used by app/ads.
package com.google.android.gms.internal.ads;

public class lc {
    public Object q, r;
}
