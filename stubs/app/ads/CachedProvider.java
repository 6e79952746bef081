// Stand-in for the ads SDK's internal caching provider used by app/ads: it asks its source once and keeps the value.
package app.ads;

public final class CachedProvider<T> implements ValueProvider<T> {
    public static final Object UNSET = new Object();
    private ValueProvider<T> source;
    private volatile Object value = UNSET;

    public CachedProvider(ValueProvider<T> source) {
        this.source = source;
    }

    @Override
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    value = result = source.get();
                    source = null;
                }
            }
        }
        return (T) result;
    }
}
