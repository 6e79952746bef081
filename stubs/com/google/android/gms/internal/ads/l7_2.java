// Stand-in for the ads SDK's internal class l7_2 (ad request) used by app/ads.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.Placement;
import app.ads.RequestContext;

public class l7_2 {
    public l7_2(RequestContext a, Context b, Placement c, int d, e7_2 e, b8_2 f) {}
}
