// Stand-in for the ads SDK's internal banner ad view manager mb_2 used by app/ads.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.AdHandle;
import app.ads.AdViewEventListener;

public class mb_2 {
    public AdHandle A;
    public ViewGroup s;
    public Context r;
    public Version x;
    public Listeners w;
    public Size size;

    public static Size j7(mb_2 adView) {
        return adView.size;
    }

    public static final class Version {
        public int s;
    }

    public static final class Size {
        public int s, v;
    }

    public interface Listeners {
        void b(AdViewEventListener listener);
    }
}
