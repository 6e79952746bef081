// Stand-in for the ads SDK's internal JsMessageHandler interface used by app/ads.
package app.ads;

public interface JsMessageHandler {}
