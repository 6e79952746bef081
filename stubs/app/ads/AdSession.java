// Stand-in for the ads SDK's internal AdSession type used by app/ads.
package app.ads;

public final class AdSession {}
