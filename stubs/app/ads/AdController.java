// Stand-in for the ads SDK's internal AdController type used by app/ads.
package app.ads;

public final class AdController {}
