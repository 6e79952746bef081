// Stand-in for the ads SDK's service registry (view helpers, utils, JS engines) used by app/ads.
package services;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.JsEngine;
import app.ads.JsEngineRef;
import app.ads.SdkVersionInfo;
import com.google.android.gms.ads.internal.util.j_2;

public final class AdServices {
    public static AdServices instance = new AdServices();
    public ViewUtils viewUtils = new ViewUtils();
    public j_2 utils = new j_2();
    public JsEngineFactory jsEngineFactory = new JsEngineFactory();

    public static final class ViewUtils {
        public ViewGroup.LayoutParams matchParentLayoutParams() {
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public static final class JsEngineFactory {
        public JsEngineRef getEngine(Context context, SdkVersionInfo version) {
            return new JsEngineRef(new JsEngine());
        }
    }
}
