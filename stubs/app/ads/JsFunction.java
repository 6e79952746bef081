// Stand-in for the ads SDK's internal JS function binding used by app/ads.
package app.ads;

public final class JsFunction<T> {
    public JsFunction(JsEngine a, String b, JsonConverter c, JsonConverter d) {}
}
