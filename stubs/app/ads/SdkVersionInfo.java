// Stand-in for the ads SDK's internal SDK version info used by app/ads.
package app.ads;

public final class SdkVersionInfo {
    static final SdkVersionInfo CURRENT = new SdkVersionInfo();

    public static SdkVersionInfo current() {
        return CURRENT;
    }
}
