// Stand-in for the ads SDK's internal Configuration type used by app/ads.
package app.ads;

public final class Configuration {}
