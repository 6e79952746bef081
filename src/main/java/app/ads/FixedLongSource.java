/*
 * Supplies a fixed time: it never reports paused, always returns the millisecond value given at
 * construction, and adjust ignores its argument and returns 0.
 */
package app.ads;

public final class FixedLongSource implements LongSource {
    public final long timeMillis;

    public FixedLongSource(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public final boolean isPaused() {
        return false;
    }

    @Override
    public final long getTimeMillis() {
        return this.timeMillis;
    }

    @Override
    public final long adjust(long absolute) {
        return 0L;
    }
}
