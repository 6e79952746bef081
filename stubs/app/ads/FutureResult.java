// Stand-in for the ads SDK's internal future interface used by app/ads.
package app.ads;

import java.util.concurrent.Executor;

public interface FutureResult<T> {
    void addListener(Runnable listener, Executor executor);
}
