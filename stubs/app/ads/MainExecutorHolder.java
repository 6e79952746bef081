// Stand-in for the ads SDK's internal main-thread executor provider used by app/ads.
package app.ads;

import android.os.Handler;
import android.os.Looper;

public final class MainExecutorHolder {
    public static final ExecutorProvider INSTANCE = () -> new Handler(Looper.getMainLooper())::post;
}
