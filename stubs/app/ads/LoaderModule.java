// Stand-in for the ads SDK's internal loader factories used by app/ads: each provider builds a new value.
package app.ads;

import com.google.android.gms.internal.ads.al;

public final class LoaderModule {
    public static ValueProvider loaderFailureListener(SessionState a, ValueProvider b, ValueProvider c,
            ValueProvider d, ValueProvider e) { return ListenerEntry::new; }
    public static ValueProvider assetLoader(al a, ValueProvider b, ValueProvider c, ValueProvider d,
            ValueProvider e) { return AssetLoader::new; }
}
