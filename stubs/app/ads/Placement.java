// Stand-in for the ads SDK's internal Placement type used by app/ads.
package app.ads;

public final class Placement {}
