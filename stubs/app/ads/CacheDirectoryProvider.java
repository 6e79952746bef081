// Stand-in for the ads SDK's internal cache directory provider used by app/ads.
package app.ads;

import java.io.File;

public interface CacheDirectoryProvider {
    File getCacheDirectory();
}
