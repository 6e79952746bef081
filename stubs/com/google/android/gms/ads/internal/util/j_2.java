// Stand-in for the ads SDK's internal util j_2 used by app/ads: its offline ping scheduler records what it schedules.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public static final List<Object> scheduled = new ArrayList<>();

    public static d_2 v(Context context) {
        return scheduled::add;
    }
}
