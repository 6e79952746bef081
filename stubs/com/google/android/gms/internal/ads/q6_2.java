// Stand-in for the ads SDK's internal render controller q6_2 used by app/ads.
package com.google.android.gms.internal.ads;

public interface q6_2 {
    void J();
}
