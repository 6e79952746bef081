// Stand-in for the ads SDK's internal time value source used by app/ads.
package app.ads;

public interface LongSource {
    boolean isPaused();

    long getTimeMillis();

    long adjust(long absolute);
}
