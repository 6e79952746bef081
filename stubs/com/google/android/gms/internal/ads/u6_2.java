// Stand-in for the ads SDK's internal event client u6_2 used by app/ads.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface u6_2 {
    void F0(String origin, String name, Bundle params);
}
