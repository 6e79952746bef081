// Stand-in for the ads SDK's internal app-wide module (context, listener sets, settings) used by app/ads.
package app.ads;

import android.content.Context;

public final class AppModule {
    public ValueProvider<Context> appContext;
    public SharedModule shared;
    public Environment environment;
    public ValueProvider context, adSettings, appEventListeners, backgroundExecutor, closeListeners,
            customClickListener,
            customClickListeners, customEventListeners, customFailureListener, customFailureListeners,
            customImpressionListener, customImpressionListeners, customLoadListeners, defaultClickListener,
            defaultClickListeners, defaultEventListener, defaultEventListeners, defaultFailureListener,
            defaultFailureListeners, defaultImpressionListener, defaultImpressionListeners, defaultLoadListeners,
                    eventLog,
            listenerRegistry, mediaCallbacks, mediaSettings, mediationFailureListener, mediationFailureListeners,
            metadataListeners, renderListeners, reportingFailureListener, rewardListeners, sessionInfo, videoListeners,
            webSettings;

    public static final class Environment {
        public Object sdkVersion;
    }
}
