// Stand-in for the ads SDK's internal signals result jb_2 used by app/ads.
package com.google.android.gms.internal.ads;

public class jb_2 {
    public Object a, b, c;
}
