// Stand-in for the ads SDK's internal class xk (content options) used by app/ads.
package com.google.android.gms.internal.ads;

public class xk {
    public xk(int kind) {}
}
