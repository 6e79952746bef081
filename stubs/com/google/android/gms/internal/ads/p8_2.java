// Stand-in for the ads SDK's internal JS bridge p8_2 used by app/ads.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class p8_2 {
    public Sender b;

    public interface Sender {
        void a(String name, Map params);
    }
}
