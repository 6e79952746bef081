// Stand-in for the ads SDK's internal MetadataListener interface used by app/ads.
package app.ads;

public interface MetadataListener {}
