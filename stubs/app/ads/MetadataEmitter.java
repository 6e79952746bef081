// Stand-in for the ads SDK's internal MetadataEmitter type used by app/ads.
package app.ads;

public final class MetadataEmitter {}
