// Stand-in for the ads SDK's internal content loader provider used by app/ads: each get builds a new one.
package app.ads;

import com.google.android.gms.internal.ads.xk;
import content.ContentLoader;

public final class ContentLoaderProvider implements ValueProvider<ContentLoader> {
    public ContentLoaderProvider(xk a, ValueProvider b, ValueProvider c) {}

    @Override
    public ContentLoader get() {
        return new ContentLoader();
    }
}
