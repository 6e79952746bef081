// Stand-in for the ads SDK's content loader used by app/ads.
package content;

public final class ContentLoader {}
