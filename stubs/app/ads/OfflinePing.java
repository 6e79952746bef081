// Stand-in for the ads SDK's internal offline ping used by app/ads.
package app.ads;

public final class OfflinePing {
    public long timestamp;
    public Object queryId, url;
    public int eventState;
}
