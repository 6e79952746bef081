// Stand-in for the ads SDK's internal ListenerHub type used by app/ads.
package app.ads;

public final class ListenerHub {}
