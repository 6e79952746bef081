// Stand-in for the ads SDK's internal SignalRelay type used by app/ads.
package app.ads;

public final class SignalRelay {}
