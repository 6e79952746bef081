// Stand-in for the ads SDK's internal CloseEmitter type used by app/ads.
package app.ads;

public final class CloseEmitter {}
