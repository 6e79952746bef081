// Stand-in for the ads SDK's internal listener action used by app/ads.
package app.ads;

public interface ListenerAction {
    void applyTo(Object listener);
}
