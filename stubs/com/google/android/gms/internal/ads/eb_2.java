// Stand-in for the ads SDK's internal native-ads signal service used by app/ads: it looks up its functions by name.
package com.google.android.gms.internal.ads;

import app.ads.FutureResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class eb_2 {
    public Executor v;
    public Version t;
    public final Map<String, Function<Object, Object>> functions = new HashMap<>();

    public FutureResult m7(String name) {
        return me_2.q(functions.get(name));
    }

    public static final class Version {
        public int s;
    }
}
