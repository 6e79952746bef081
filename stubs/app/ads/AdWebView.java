// Stand-in for the ads SDK's internal ad web view used by app/ads.
package app.ads;

import com.google.android.gms.internal.ads.mb_2;

import java.util.Map;

import org.json.JSONObject;

public interface AdWebView {
    boolean hidesBadge();

    void setAdHost(mb_2 host);

    void onRendered();

    Object getRenderController();

    void addHandler(String path, JsMessageHandler handler);

    void sendMessage(String name, Map params);

    void dispatchEvent(String name, JSONObject data);
}
