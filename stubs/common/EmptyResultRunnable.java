// Stand-in for the ads SDK's empty-result runnable used by app/ads: it reports success with no result.
package common;

import app.ads.CompletionCallback;

public final class EmptyResultRunnable implements Runnable {
    final CompletionCallback callback;

    public EmptyResultRunnable(CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onSuccess(null);
    }
}
