// Stand-in for the ads SDK's internal MediaCallbackEmitter type used by app/ads.
package app.ads;

public final class MediaCallbackEmitter {}
