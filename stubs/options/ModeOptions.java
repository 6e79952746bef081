// Stand-in for the ads SDK's mode options used by app/ads.
package options;

public final class ModeOptions {}
