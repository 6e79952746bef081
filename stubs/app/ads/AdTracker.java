// Stand-in for the ads SDK's internal AdTracker type used by app/ads.
package app.ads;

public final class AdTracker {}
