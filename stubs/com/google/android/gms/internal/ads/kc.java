// Stand-in for the ads SDK's internal callback kc used by app/ads.
package com.google.android.gms.internal.ads;

public interface kc {
    void c(Object result);
}
