// Stand-in for the ads SDK's internal class f2_2 (queue) used by app/ads.
package com.google.android.gms.internal.ads;

public class f2_2 {
    public f2_2(int kind) {}
}
