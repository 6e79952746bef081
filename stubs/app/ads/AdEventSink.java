// Stand-in for the ads SDK's internal ad event sink used by app/ads.
package app.ads;

public interface AdEventSink {
    void submit(Object event);
}
