// Stand-in for the ads SDK's request options used by app/ads.
package core;

public final class RequestOptions {}
