// Stand-in for the ads SDK's internal class al (loader options) used by app/ads.
package com.google.android.gms.internal.ads;

public class al {
    public al(int kind) {}
}
