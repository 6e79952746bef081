// Stand-in for the ads SDK's internal EventEmitter type used by app/ads.
package app.ads;

public final class EventEmitter {}
