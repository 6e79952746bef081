// Stand-in for the ads SDK's internal JS engine used by app/ads.
package app.ads;

public class JsEngine {
    public boolean destroyable;

    public void markDestroyable() {
        destroyable = true;
    }
}
