// Stand-in for the ads SDK's remote object handle used by app/ads.
package remote;

public final class ObjectHandle<T> {
    public final T value;

    public ObjectHandle(T value) {
        this.value = value;
    }
}
