// Stand-in for the ads SDK's internal listener chain step used by app/ads: once the chain so far is done it goes on with its future.
package app.ads;

import java.util.function.Function;

public final class ChainStep implements Function<Object, FutureResult> {
    final FutureResult future;

    public ChainStep(ListenerChain chain, CompletionCallback callback, FutureResult future) {
        this.future = future;
    }

    @Override
    public FutureResult apply(Object previous) {
        return future;
    }
}
