// Stand-in for the ads SDK's internal FailureEmitter type used by app/ads.
package app.ads;

public final class FailureEmitter {}
