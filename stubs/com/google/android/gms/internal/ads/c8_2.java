// Stand-in for the ads SDK's internal class c8_2 (session report factory) used by app/ads: its provider builds a new value.
package com.google.android.gms.internal.ads;

import app.ads.ValueProvider;

public final class c8_2 {
    public static ValueProvider a(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, k7_2 e) {
        return d8_2::new;
    }
}
