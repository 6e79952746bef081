// Stand-in for the ads SDK's internal futures helper (immediate, chained, catching and mapped futures) used by app/ads.
package com.google.android.gms.internal.ads;

import app.ads.FutureResult;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class me_2 {
    public static final class Result<T> extends CompletableFuture<T> implements FutureResult<T> {
        @Override
        public <U> CompletableFuture<U> newIncompleteFuture() {
            return new Result<>();
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((value, error) -> listener.run(), executor);
        }
    }

    public static FutureResult q(Object value) {
        Result<Object> result = new Result<>();
        result.complete(value);
        return result;
    }

    public static FutureResult s(FutureResult input, Function step, Executor executor) {
        return (Result) ((Result<Object>) input).thenComposeAsync(value -> (Result<Object>) step.apply(value),
                executor);
    }

    public static FutureResult t(FutureResult input, Class<?> type, Function fallback, Executor executor) {
        return (Result) ((Result<Object>) input).handleAsync((value, error) -> {
            Throwable cause = error instanceof CompletionException ? error.getCause() : error;
            if (cause == null) return value;
            if (!type.isInstance(cause)) throw new CompletionException(cause);
            return fallback.apply(cause);
        }, executor);
    }

    public static FutureResult u(FutureResult input, Function function, Executor executor) {
        return (Result) ((Result<Object>) input).thenApplyAsync(function, executor);
    }
}
