// Stand-in for the ads SDK's internal VideoMonitor type used by app/ads.
package app.ads;

public final class VideoMonitor {}
