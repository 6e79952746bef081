// Stand-in for the ads SDK's internal callback jc used by app/ads.
package com.google.android.gms.internal.ads;

public interface jc {
    void f(boolean successful);
}
