// Stand-in for the ads SDK's internal ImpressionEmitter type used by app/ads.
package app.ads;

public final class ImpressionEmitter {}
