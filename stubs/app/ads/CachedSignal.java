// Stand-in for the ads SDK's internal cached signal used by app/ads: it expires at its clock's time plus the ttl.
package app.ads;

import time.TimeSource;

public final class CachedSignal<S> {
    public final FutureResult<S> future;
    public final long expiresAt;
    public final TimeSource clock;

    public CachedSignal(FutureResult<S> future, long ttlMillis, TimeSource clock) {
        this.future = future;
        this.clock = clock;
        this.expiresAt = clock.currentTime() + ttlMillis;
    }
}
