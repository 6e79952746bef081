// Stand-in for the ads SDK's internal EventForwarder type used by app/ads.
package app.ads;

public final class EventForwarder {}
