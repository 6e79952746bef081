// Stand-in for the ads SDK's list options used by app/ads.
package support;

public final class ListOptions {}
