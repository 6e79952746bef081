// Stand-in for the ads SDK's internal scope used by app/ads.
package app.ads;

public final class Scope {
    public int index;
}
