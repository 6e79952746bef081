// Stand-in for the ads SDK's internal JS engine manager used by app/ads.
package app.ads;

public final class JsEngineManager {
    public final Object lock = new Object();
    public int state;
    public JsEngine engine;
}
