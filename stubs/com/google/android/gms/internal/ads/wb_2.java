// Stand-in for the ads SDK's internal ad response wb_2 used by app/ads.
package com.google.android.gms.internal.ads;

import java.util.List;

public class wb_2 {
    public Render r;
    public List t;
    public Object d;

    public static final class Render {
        public Object a, b;
    }
}
