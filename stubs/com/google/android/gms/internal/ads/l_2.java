// Stand-in for the ads SDK's internal render listener l_2 used by app/ads.
package com.google.android.gms.internal.ads;

import app.ads.RenderRequest;

public interface l_2 {
    void I1(RenderRequest request);
}
