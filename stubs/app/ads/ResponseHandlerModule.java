// Stand-in for the ads SDK's internal response handler factory used by app/ads: each provider builds a new value.
package app.ads;

public final class ResponseHandlerModule {
    public static ValueProvider create(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d,
            ValueProvider e) { return ResponseHandler::new; }
}
