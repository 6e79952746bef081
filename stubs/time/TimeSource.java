// Stand-in for the ads SDK's clock used by app/ads.
package time;

public interface TimeSource {
    long currentTime();
}
