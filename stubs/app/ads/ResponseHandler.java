// Stand-in for the ads SDK's internal ResponseHandler type used by app/ads.
package app.ads;

public final class ResponseHandler {}
