// Stand-in for the ads SDK's internal ResponseState type used by app/ads.
package app.ads;

public final class ResponseState {}
