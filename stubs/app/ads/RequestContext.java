// Stand-in for the ads SDK's internal request context used by app/ads.
package app.ads;

public final class RequestContext {
    public RequestContext(Object a, Object b, LoadEmitter c, FailureEmitter d, Object e, RequestMetadata f,
            ListenerHub g) {}
}
