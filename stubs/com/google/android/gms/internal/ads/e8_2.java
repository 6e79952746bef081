// Stand-in for the ads SDK's internal class e8_2 (renderer factory) used by app/ads: its provider builds a new value.
package com.google.android.gms.internal.ads;

import app.ads.ValueProvider;
import app.ads.ViewModule;

public final class e8_2 {
    public static ValueProvider a(ValueProvider a, ValueProvider b, ValueProvider c, ViewModule d, k7_2 e) {
        return f8_2::new;
    }
}
