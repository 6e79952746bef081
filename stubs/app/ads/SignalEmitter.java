// Stand-in for the ads SDK's internal SignalEmitter type used by app/ads.
package app.ads;

public final class SignalEmitter {}
