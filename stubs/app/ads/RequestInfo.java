// Stand-in for the ads SDK's internal RequestInfo type used by app/ads.
package app.ads;

public final class RequestInfo {}
