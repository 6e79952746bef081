// Stand-in for the ads SDK's internal AdResponse type used by app/ads.
package app.ads;

public final class AdResponse {}
