// Stand-in for the ads SDK's internal InteractionHandler type used by app/ads.
package app.ads;

public final class InteractionHandler {}
