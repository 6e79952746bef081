// Stand-in for the ads SDK's internal JS engine reference used by app/ads.
package app.ads;

public final class JsEngineRef {
    public JsEngine engine;

    public JsEngineRef(JsEngine engine) {
        this.engine = engine;
    }
}
