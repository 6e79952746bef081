// Stand-in for the ads SDK's internal VideoEmitter type used by app/ads.
package app.ads;

public final class VideoEmitter {}
