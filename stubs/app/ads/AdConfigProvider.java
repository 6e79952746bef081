// Stand-in for the ads SDK's internal ad-config providers used by app/ads: signals come from the config, each session or extras get builds a new one.
package app.ads;

import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.zb_2;

public class AdConfigProvider implements ValueProvider {
    final e7_2 config;
    final int part;

    AdConfigProvider(e7_2 config, int part) {
        this.config = config;
        this.part = part;
    }

    @Override
    public Object get() {
        return part == 0 ? config.b : part == 1 ? new AdSession() : new zb_2();
    }

    public static ValueProvider signals(e7_2 config) {
        return new AdConfigProvider(config, 0);
    }

    public static ValueProvider session(e7_2 config) {
        return new AdConfigProvider(config, 1);
    }

    public static ValueProvider extras(e7_2 config) {
        return new AdConfigProvider(config, 2);
    }

    public static Object adUnitOf(e7_2 config) {
        return config.b;
    }

    public static Object requestOf(e7_2 config) {
        return config.a;
    }

    public static Object optionsOf(e7_2 config) {
        return config.c;
    }
}
