/*
 * Caches the future returned by a wrapped signal source and hands that same future to every caller
 * until the entry expires. After expiry the next fetch asks the source again and stores a fresh
 * entry built with ttlMillis and the clock.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

import time.TimeSource;

public final class CachedSupplier<S extends Signal<?>> implements SignalSource<S> {

    public final SignalSource<S> source;
    public final long ttlMillis;
    public final TimeSource clock;
    public final AtomicReference<CachedSignal<S>> cache = new AtomicReference<>();

    public CachedSupplier(SignalSource<S> source, long ttlMillis, TimeSource clock) {
        this.clock = clock;
        this.source = source;
        this.ttlMillis = ttlMillis;
    }

    @Override
    public final FutureResult<S> fetch() {
        CachedSignal<S> cachedValue = cache.get();

        // Refetch when nothing is cached yet or the cached entry has expired.
        if (
                cachedValue == null || cachedValue.expiresAt < cachedValue.clock.currentTime()) {
            cachedValue = new CachedSignal<>(
                    source.fetch(),
                    ttlMillis,
                    clock);

            cache.set(cachedValue);
        }

        // A failed or still pending future is returned as cached, and an entry is reused up to and
        // including its expiresAt time.
        return cachedValue.future;
    }
}
