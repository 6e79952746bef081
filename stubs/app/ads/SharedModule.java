// Stand-in for the ads SDK's internal shared module (device, clock, executors, caches) used by app/ads.
package app.ads;

public final class SharedModule {
    public ValueProvider appInfo, assetCache, clock, configuration, deviceInfo, executorService, networkMonitor,
            sdkInfo,
            signalsConfig, uiExecutor, uiHandler, videoCache, visibilityTracker, webViewFactory, webViewSettings;
}
