// Stand-in for the ads SDK's internal response factories used by app/ads: each provider builds a new value.
package app.ads;

public final class ResponseModule {
    public static ValueProvider adResponse(ValueProvider a, ValueProvider b, ValueProvider c,
            ValueProvider d) { return AdResponse::new; }
    public static ValueProvider interactionHandler(ValueProvider a, ValueProvider b, ValueProvider c,
            ValueProvider d) { return InteractionHandler::new; }
}
