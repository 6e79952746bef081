// Stand-in for the ads SDK's internal AppEventEmitter type used by app/ads.
package app.ads;

public final class AppEventEmitter {}
