// Stand-in for the ads SDK's internal completion callback used by app/ads.
package app.ads;

public interface CompletionCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
