// Stand-in for the ads SDK's internal OpenEmitter type used by app/ads.
package app.ads;

public final class OpenEmitter {}
