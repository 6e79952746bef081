// Stand-in for the ads SDK's internal signal source used by app/ads.
package app.ads;

public interface SignalSource<S> {
    FutureResult<S> fetch();
}
