// Stand-in for the ads SDK's internal async function adapter used by app/ads: it hands the renderer's request to the renderer's listener.
package app.ads;

import com.google.android.gms.internal.ads.me_2;

import java.util.function.Function;

public final class AsyncFunctionAdapter implements Function<Object, FutureResult> {
    final MultiTask<?> task;

    public AsyncFunctionAdapter(MultiTask task) {
        this.task = task;
    }

    @Override
    public FutureResult apply(Object input) {
        ((CustomRenderer) task.first).listener.I1((RenderRequest) task.second);
        return me_2.q(input);
    }
}
