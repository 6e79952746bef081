// Stand-in for the ads SDK's internal JsonConverter interface used by app/ads.
package app.ads;

public interface JsonConverter {}
