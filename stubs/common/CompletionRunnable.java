// Stand-in for the ads SDK's completion runnable used by app/ads: it reports a finished chain to its callback, then finishes the chain.
package common;

import app.ads.CompletionCallback;
import app.ads.FutureResult;
import app.ads.ListenerChain;
import app.ads.MultiTask;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

public final class CompletionRunnable implements Runnable {
    final FutureResult future;
    final MultiTask<?> completion;

    public CompletionRunnable(FutureResult future, MultiTask completion) {
        this.future = future;
        this.completion = completion;
    }

    @Override
    public void run() {
        CompletionCallback callback = (CompletionCallback) completion.second;
        try {
            callback.onSuccess(((CompletableFuture<?>) future).join());
        } catch (CompletionException e) {
            callback.onFailure(e.getCause());
        }
        ListenerChain.finish((ListenerChain) completion.first);
    }
}
