// Stand-in for the ads SDK's internal failure forwarder used by app/ads: it hands a failure to the callback and lets the chain go on.
package app.ads;

import java.util.function.Function;

public final class FailureForwarder implements Function<Throwable, Object> {
    final CompletionCallback callback;

    public FailureForwarder(CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(Throwable error) {
        callback.onFailure(error);
        return null;
    }
}
