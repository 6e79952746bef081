// Stand-in for the ads SDK's internal VideoTracker type used by app/ads.
package app.ads;

public final class VideoTracker {}
