// Stand-in for the ads SDK's internal two-part task (an event and its future, a renderer and its request, a chain and its callback) used by app/ads.
package app.ads;

import com.google.android.gms.internal.ads.me_2;

public final class MultiTask<T> {
    public final Object first, second;

    public MultiTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public CustomRenderHandler then(AsyncFunctionAdapter function, BackgroundExecutor executor) {
        FutureResult step = me_2.s((FutureResult) second, function, executor);
        return new CustomRenderHandler(new EventChain(step), first, null, null, null);
    }
}
