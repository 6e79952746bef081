// Stand-in for the ads SDK's internal VideoEventSource type used by app/ads.
package app.ads;

public final class VideoEventSource {}
