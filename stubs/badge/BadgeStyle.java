// Stand-in for the ads SDK's badge style used by app/ads.
package badge;

public final class BadgeStyle {
    public int size, paddingLeft, paddingRight, paddingTop;
}
