// Stand-in for the ads SDK's internal LoadEmitter type used by app/ads.
package app.ads;

public final class LoadEmitter {}
