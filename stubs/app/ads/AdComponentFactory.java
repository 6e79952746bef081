// Stand-in for the ads SDK's internal ad component factory used by app/ads.
package app.ads;

import com.google.android.gms.internal.ads.e7_2;

public interface AdComponentFactory {
    AdComponent create(e7_2 config, AdViewModule module);
}
