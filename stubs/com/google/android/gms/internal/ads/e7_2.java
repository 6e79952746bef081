// Stand-in for the ads SDK's internal ad config e7_2 used by app/ads.
package com.google.android.gms.internal.ads;

public class e7_2 {
    public final Object a, b, c;

    public e7_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
