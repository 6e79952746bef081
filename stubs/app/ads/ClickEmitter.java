// Stand-in for the ads SDK's internal ClickEmitter type used by app/ads.
package app.ads;

public final class ClickEmitter {}
