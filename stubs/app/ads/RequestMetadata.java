// Stand-in for the ads SDK's internal request metadata used by app/ads.
package app.ads;

public final class RequestMetadata {
    public RequestMetadata(Object a, Object b, Object c) {}
}
