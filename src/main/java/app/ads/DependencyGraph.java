/*
 * Wires one ad's object graph. The constructor chains ValueProvider instances built from an
 * app-wide AppModule, the ad config, the SessionState and the Scope. The overriding methods call
 * get() on the finished providers to hand out emitters, a presenter, a reward coordinator, event
 * dispatchers and a load request. Many steps follow one pattern: a module factory returns a
 * provider, which is wrapped unless it is already a CachedProvider. For each event kind, single
 * listener entries and app-level listener sets are merged by a SetProvider into an all-listeners
 * provider that feeds that kind's emitter.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Apart from the four inputs, each field is a ValueProvider assigned once in the constructor. The
 * fields are public and not final, so code holding this graph can swap a provider after
 * construction, and the factory methods below would then read the swapped one, because they look
 * the fields up at call time.
 */
public final class DependencyGraph extends AdComponent {
    public final AppModule appModule;
    public final com.google.android.gms.internal.ads.e7_2 adConfig;
    public final SessionState sessionState;
    public final Scope scope;
    /**
     * Taken straight from AdConfigProvider.signals without a cache wrapper, and passed to many
     * later factories, among them the response, tracker, controller, video, metadata, interaction,
     * report, loader, render and asset factories.
     */
    public ValueProvider<com.google.android.gms.internal.ads.wb_2> adSignals;
    /**
     * Raw-typed cached wrapper around the ListenerModule signals provider; both the queued load
     * entry and signalsFailureListener are built on it together with the shared queue.
     */
    public ValueProvider signalsCache;
    public ValueProvider<ListenerEntry<LoadListener>> loadListenerEntry;
    public ValueProvider<Configuration> configs;
    public ValueProvider<JSONObject> jsonConfig;
    public ValueProvider<AdResponse> responseProvider;
    public ValueProvider<com.google.android.gms.internal.ads.g7_2> responseDetails;
    public ValueProvider<ResponseState> responseState;
    public ValueProvider<ResponseHandler> responseHandler;
    /**
     * Naming pattern for listener sets: a field without the all prefix, such as loadListeners,
     * holds a set this graph derives itself, while the matching all field holds the merged
     * SetProvider result that the emitter consumes.
     */
    public ValueProvider<Set<ListenerEntry<LoadListener>>> loadListeners;
    public ValueProvider<Set<ListenerEntry<LoadListener>>> allLoadListeners;
    public ValueProvider<LoadEmitter> loadEmitter;
    public ValueProvider<ListenerHub> listenerHub;
    public ValueProvider<ListenerEntry<EventListener>> hubEventListener;
    public ValueProvider<AdSession> adSession;
    public ValueProvider<com.google.android.gms.internal.ads.zb_2> adExtras;
    public ValueProvider<AdTracker> adTracker;
    /**
     * view and viewSecond come from ViewModule.adView and ViewModule.containerView on the same
     * SessionState; the first goes to the ad controller and the second to the renderer.
     */
    public ValueProvider<View> view;
    public ValueProvider<AdController> adController;
    public ValueProvider<ListenerEntry<EventListener>> controllerEventListener;
    public ValueProvider<VideoTracker> videoTracker;
    public ValueProvider<VideoMonitor> videoMonitor;
    public ValueProvider<ListenerEntry<ClickListener>> videoClickListener;
    public ValueProvider<ListenerEntry<ClickListener>> hubClickListener;
    public ValueProvider<ListenerEntry<MetadataListener>> hubMetadataListener;
    public ValueProvider<Set<ListenerEntry<MetadataListener>>> allMetadataListeners;
    public ValueProvider<MetadataEmitter> metadataEmitter;
    public ValueProvider<ListenerEntry<ClickListener>> metadataClickListener;
    public ValueProvider<ListenerEntry<ClickListener>> controllerClickListener;
    public ValueProvider<Set<ListenerEntry<ClickListener>>> clickListeners;
    public ValueProvider<Set<ListenerEntry<ClickListener>>> allClickListeners;
    public ValueProvider<ClickEmitter> clickEmitter;
    public ValueProvider<InteractionHandler> interactionHandler;
    public ValueProvider<Set<ListenerEntry<EventListener>>> interactionEventListeners;
    public ValueProvider<RenderHost> renderHost;
    public ValueProvider<View> viewSecond;
    public ValueProvider<com.google.android.gms.internal.ads.f8_2> renderer;
    public ValueProvider<ListenerEntry<EventListener>> renderEventListener;
    public ValueProvider<Set<ListenerEntry<EventListener>>> allEventListeners;
    public ValueProvider<EventEmitter> eventEmitter;
    public ValueProvider<ListenerEntry<ImpressionListener>> videoImpressionListener;
    public ValueProvider<ListenerEntry<ImpressionListener>> hubImpressionListener;
    public ValueProvider<ListenerEntry<ImpressionListener>> controllerImpressionListener;
    public ValueProvider<Set<ListenerEntry<ImpressionListener>>> allImpressionListeners;
    public ValueProvider<ImpressionEmitter> impressionEmitter;
    public ValueProvider<VideoEventSource> videoEventSource;
    public ValueProvider<ListenerEntry<VideoListener>> videoListener;
    public ValueProvider<Set<ListenerEntry<VideoListener>>> allVideoListeners;
    public ValueProvider<VideoEmitter> videoEmitter;
    public ValueProvider<ListenerEntry<FailureListener>> signalsFailureListener;
    public ValueProvider<ListenerEntry<FailureListener>> controllerFailureListener;
    public ValueProvider<Placement> placement;
    public ValueProvider<com.google.android.gms.internal.ads.d8_2> sessionReport;
    public ValueProvider<ListenerEntry<FailureListener>> sessionFailureListener;
    public ValueProvider<ListenerEntry<FailureListener>> loaderFailureListener;
    public ValueProvider<Set<ListenerEntry<FailureListener>>> allFailureListeners;
    public ValueProvider<FailureEmitter> failureEmitter;
    public ValueProvider<EventForwarder> eventForwarder;
    public ValueProvider<ListenerEntry<callback.RewardListener>> forwarderRewardListener;
    public ValueProvider<ListenerEntry<callback.RewardListener>> hubRewardListener;
    public ValueProvider<ListenerEntry<callback.RewardListener>> sessionRewardListener;
    public ValueProvider<Set<ListenerEntry<callback.RewardListener>>> allRewardListeners;
    public ValueProvider<RewardEmitter> rewardEmitter;
    public ValueProvider<Set<ListenerEntry<media.MediaController.Callback>>> allMediaCallbacks;
    public ValueProvider<MediaCallbackEmitter> mediaCallbackEmitter;
    public ValueProvider<ListenerEntry<OpenListener>> videoOpenListener;
    public ValueProvider<Set<ListenerEntry<OpenListener>>> interactionOpenListeners;
    public ValueProvider<Set<ListenerEntry<OpenListener>>> allOpenListeners;
    public ValueProvider<OpenEmitter> openEmitter;
    public ValueProvider<ListenerEntry<CloseListener>> hubCloseListener;
    public ValueProvider<ListenerEntry<CloseListener>> controllerCloseListener;
    public ValueProvider<Set<ListenerEntry<CloseListener>>> interactionCloseListeners;
    public ValueProvider<Set<ListenerEntry<CloseListener>>> allCloseListeners;
    public ValueProvider<CloseEmitter> closeEmitter;
    public ValueProvider<ListenerEntry<ResumeListener>> videoResumeListener;
    public ValueProvider<Set<ListenerEntry<ResumeListener>>> allResumeListeners;
    public ValueProvider<ResumeEmitter> resumeEmitter;
    public ValueProvider<Set<ListenerEntry<RenderListener>>> renderListeners;
    public ValueProvider<Set<ListenerEntry<RenderListener>>> allRenderListeners;
    public ValueProvider<RenderEmitter> renderEmitter;
    public ValueProvider<AssetLoader> assetLoader;
    public ValueProvider<content.ContentLoader> contentLoader;
    public ValueProvider<ListenerEntry<AppEventListener>> appEventListener;
    public ValueProvider<Set<ListenerEntry<AppEventListener>>> allAppEventListeners;
    public ValueProvider<AppEventEmitter> appEventEmitter;
    public ValueProvider<AdPresenter> adPresenter;
    public ValueProvider<SignalRelay> signalRelay;
    public ValueProvider<Set<ListenerEntry<SignalListener>>> signalListeners;
    public ValueProvider<Set<ListenerEntry<SignalListener>>> allSignalListeners;
    public ValueProvider<SignalEmitter> signalEmitter;
    public ValueProvider<RewardCoordinator> rewardCoordinator;

    /**
     * Statement order here is dependency order. Each factory receives the current value of earlier
     * fields, and a field read before its assignment would be passed as null, so any moved step
     * must stay after everything it reads.
     */
    public DependencyGraph(AppModule appModule, com.google.android.gms.internal.ads.e7_2 adConfig, SessionState sessionState, Scope scope, core.RequestOptions options) {
        this.appModule = appModule;
        // This one queue instance is shared by three consumers: the queued load listener entry,
        // the signals failure listener and the forwarder reward listener.
        com.google.android.gms.internal.ads.f2_2 simpleQueue = new com.google.android.gms.internal.ads.f2_2(2);
        this.adConfig = adConfig;
        this.sessionState = sessionState;
        this.scope = scope;
        // Both option objects are made here but consumed much later: contentOptions by
        // ContentLoaderProvider and loaderOptions by LoaderModule.assetLoader.
        com.google.android.gms.internal.ads.xk contentOptions = new com.google.android.gms.internal.ads.xk(1);
        com.google.android.gms.internal.ads.al loaderOptions = new com.google.android.gms.internal.ads.al(4);
        // The same object is stored in adSignals and also kept as an AdConfigProvider for the
        // signals factory. The cast assumes AdConfigProvider.signals returns that class; any other
        // type would make the constructor throw ClassCastException.
        AdConfigProvider signalsSource = (AdConfigProvider) (this.adSignals = (ValueProvider<com.google.android.gms.internal.ads.wb_2>) (ValueProvider) AdConfigProvider.signals(adConfig));
        ValueProvider signals = ListenerModule.signalsProvider(appModule.appContext, (ValueProvider) signalsSource, appModule.shared.signalsConfig);
        Object unset = CachedProvider.UNSET;
        // Each provider is wrapped in a caching provider unless it already caches.
        if (!(signals instanceof CachedProvider)) {
            signals = new CachedProvider<>(signals);
        }
        this.signalsCache = signals;
        // The load entry reads the wrapped signals provider, not the raw one, so it goes through
        // the same cache as signalsFailureListener.
        ValueProvider loadEntry = new QueuedLoadListenerProvider(simpleQueue, signals);
        this.loadListenerEntry = !(loadEntry instanceof CachedProvider) ? new CachedProvider<>(loadEntry) : loadEntry;
        ValueProvider configuration = EmitterModule.configuration(appModule.shared.configuration);
        this.configs = !(configuration instanceof CachedProvider) ? new CachedProvider<>(configuration) : configuration;
        ValueProvider json = EmitterModule.responseJson(this.adSignals);
        if (!(json instanceof CachedProvider)) {
            json = new CachedProvider<>(json);
        }
        this.jsonConfig = json;
        // The response provider combines signals, the shared executor service, the cached JSON and
        // a default provider. responseDetails, responseState and the handler are built on it in
        // that order, because details take the response, and the handler takes configs, details
        // and state.
        ValueProvider response = ResponseModule.adResponse(this.adSignals, appModule.shared.executorService, json, (ValueProvider) ResponseDefaults.PROVIDER);
        if (!(response instanceof CachedProvider)) {
            response = new CachedProvider<>(response);
        }
        this.responseProvider = response;
        ValueProvider details = ListenerEntryModule.responseDetails(appModule.context, response);
        this.responseDetails = !(details instanceof CachedProvider) ? new CachedProvider<>(details) : details;
        ValueProvider state = ListenerModule.responseState(this.responseProvider, this.configs, (ValueProvider) StateDefaults.PROVIDER);
        if (!(state instanceof CachedProvider)) {
            state = new CachedProvider<>(state);
        }
        this.responseState = state;
        ValueProvider handler = ResponseHandlerModule.create(this.configs, this.responseDetails, appModule.shared.uiExecutor, state, appModule.shared.networkMonitor);
        if (!(handler instanceof CachedProvider)) {
            handler = new CachedProvider<>(handler);
        }
        this.responseHandler = handler;
        // A single main executor provider is reused for every listener entry that does not run on
        // the UI executor. It is passed as is, without a CachedProvider wrapper.
        ExecutorProvider executor = MainExecutorHolder.INSTANCE;
        // The load set here and the click and render sets later are each derived from
        // responseHandler, the main executor and jsonConfig, so the handler must be assigned
        // before any of the three.
        ValueProvider loadSet = ListenerModule.loadListeners(handler, (ValueProvider) executor, this.jsonConfig);
        this.loadListeners = !(loadSet instanceof CachedProvider) ? new CachedProvider<>(loadSet) : loadSet;
        // The two builder arguments equal the number of single entries later added with addFirst
        // and of sets added with addSecond; here that is 1 entry and 3 sets. Each builder below
        // keeps the same match. For example, the click builder adds 6 entries and 3 sets. Adding
        // or removing a contributor therefore means changing these counts as well.
        SetProviderBuilder loadBuilder = SetProvider.builder(1, 3);
        loadBuilder.addSecond(appModule.defaultLoadListeners);
        loadBuilder.addSecond(appModule.customLoadListeners);
        loadBuilder.addFirst(this.loadListenerEntry);
        loadBuilder.addSecond(this.loadListeners);
        // allLoadListeners is assigned inside the call, so the field and the emitter refer to one
        // SetProvider object.
        ValueProvider load = EmitterModule.loadEmitter(this.allLoadListeners = loadBuilder.build());
        this.loadEmitter = !(load instanceof CachedProvider) ? new CachedProvider<>(load) : load;
        // The listener hub is one shared provider. Its event, click, metadata, impression, reward
        // and close entries all run on the UI executor, and createRequest also passes the hub
        // itself into RequestContext.
        ValueProvider hub = ListenerHubProvider.INSTANCE;
        if (!(hub instanceof CachedProvider)) {
            hub = new CachedProvider<>(hub);
        }
        this.listenerHub = hub;
        ValueProvider hubEvent = ListenerEntryModule.hubEventListener(hub, appModule.shared.uiExecutor);
        this.hubEventListener = !(hubEvent instanceof CachedProvider) ? new CachedProvider<>(hubEvent) : hubEvent;
        // adSession is taken directly from AdConfigProvider without caching. The extras provider
        // is also kept typed as AdConfigProvider for the tracker, with the same cast assumption as
        // for signals above.
        this.adSession = (ValueProvider<AdSession>) (ValueProvider) AdConfigProvider.session(adConfig);
        AdConfigProvider extrasSource = (AdConfigProvider) (this.adExtras = (ValueProvider<com.google.android.gms.internal.ads.zb_2>) (ValueProvider) AdConfigProvider.extras(adConfig));
        ValueProvider tracker = new AdTrackerProvider(appModule.shared.deviceInfo, appModule.shared.clock, this.adSignals, extrasSource);
        this.adTracker = !(tracker instanceof CachedProvider) ? new CachedProvider<>(tracker) : tracker;
        ViewModule adViewSource = (ViewModule) (this.view = ViewModule.adView(sessionState));
        // The controller takes eleven inputs, including the tracker and the ad view source. Its
        // event, click, impression, failure and close entries are built from it on the main
        // executor, so it must exist before any of those sets.
        ValueProvider controller = AdControllerProvider.create(appModule.context, (ValueProvider) executor, appModule.shared.uiHandler, this.adSession, this.adSignals, appModule.webSettings, this.adTracker, adViewSource, appModule.shared.visibilityTracker, appModule.adSettings, appModule.shared.webViewSettings);
        if (!(controller instanceof CachedProvider)) {
            controller = new CachedProvider<>(controller);
        }
        this.adController = controller;
        // Stored without a CachedProvider wrapper; the double cast through raw ValueProvider only
        // adjusts the generic type.
        this.controllerEventListener = (ValueProvider<ListenerEntry<EventListener>>) (ValueProvider) ListenerEntryModule.controllerEventListener(controller, (ValueProvider) executor);
        // Tracker and monitor both read the video cache, session, signals and device info. Each
        // video entry below, for click, impression, open and resume, is built from this tracker,
        // the main executor and the monitor.
        ValueProvider videoTracking = VideoTrackerProvider.create(appModule.context, appModule.shared.videoCache, appModule.shared.appInfo, this.adSession, this.adSignals, appModule.shared.deviceInfo);
        this.videoTracker = !(videoTracking instanceof CachedProvider) ? new CachedProvider<>(videoTracking) : videoTracking;
        ValueProvider monitor = VideoMonitorProvider.create(appModule.context, appModule.shared.videoCache, this.adSession, this.adSignals, appModule.shared.deviceInfo, appModule.shared.sdkInfo, appModule.mediaSettings);
        if (!(monitor instanceof CachedProvider)) {
            monitor = new CachedProvider<>(monitor);
        }
        this.videoMonitor = monitor;
        ValueProvider videoClick = ListenerModule.videoClickListener(this.videoTracker, (ValueProvider) executor, monitor);
        this.videoClickListener = !(videoClick instanceof CachedProvider) ? new CachedProvider<>(videoClick) : videoClick;
        ValueProvider hubClick = HubListenerModule.hubClickListener(this.listenerHub, appModule.shared.uiExecutor);
        this.hubClickListener = !(hubClick instanceof CachedProvider) ? new CachedProvider<>(hubClick) : hubClick;
        ValueProvider hubMetadata = HubListenerModule.hubMetadataListener(this.listenerHub, appModule.shared.uiExecutor);
        this.hubMetadataListener = !(hubMetadata instanceof CachedProvider) ? new CachedProvider<>(hubMetadata) : hubMetadata;
        // The metadata set is one hub entry plus the app's metadata set. The emitter built from it
        // also produces a click entry, so metadata must be finished before the click builder runs.
        SetProviderBuilder metadataBuilder = SetProvider.builder(1, 1);
        metadataBuilder.addSecond(appModule.metadataListeners);
        metadataBuilder.addFirst(this.hubMetadataListener);
        ValueProvider metadata = HubListenerModule.metadataEmitter(this.allMetadataListeners = metadataBuilder.build(), this.adSignals);
        if (!(metadata instanceof CachedProvider)) {
            metadata = new CachedProvider<>(metadata);
        }
        this.metadataEmitter = metadata;
        this.metadataClickListener = (ValueProvider<ListenerEntry<ClickListener>>) (ValueProvider) ListenerEntryModule.metadataClickListener(metadata, (ValueProvider) executor);
        this.controllerClickListener = (ValueProvider<ListenerEntry<ClickListener>>) (ValueProvider) ListenerEntryModule.controllerClickListener(this.adController, (ValueProvider) executor);
        ValueProvider clickSet = ListenerModule.clickListeners(this.responseHandler, (ValueProvider) executor, this.jsonConfig);
        this.clickListeners = !(clickSet instanceof CachedProvider) ? new CachedProvider<>(clickSet) : clickSet;
        // Click set contributors: the app's default and custom entries and sets, the video, hub,
        // metadata and controller entries, and the response-derived set, giving the 6 and 3 above.
        SetProviderBuilder clickBuilder = SetProvider.builder(6, 3);
        clickBuilder.addFirst(appModule.defaultClickListener);
        clickBuilder.addFirst(appModule.customClickListener);
        clickBuilder.addSecond(appModule.defaultClickListeners);
        clickBuilder.addSecond(appModule.customClickListeners);
        clickBuilder.addFirst(this.videoClickListener);
        clickBuilder.addFirst(this.hubClickListener);
        clickBuilder.addFirst(this.metadataClickListener);
        clickBuilder.addFirst(this.controllerClickListener);
        clickBuilder.addSecond(this.clickListeners);
        ValueProvider click = EmitterModule.clickEmitter(this.allClickListeners = clickBuilder.build());
        if (!(click instanceof CachedProvider)) {
            click = new CachedProvider<>(click);
        }
        this.clickEmitter = click;
        // The interaction handler is layered on the click emitter. Its event, open and close sets
        // feed the matching builders, so the click emitter must precede the event, open and close
        // emitters.
        ValueProvider interaction = ResponseModule.interactionHandler(click, this.adSignals, appModule.shared.uiHandler, (ValueProvider) executor);
        if (!(interaction instanceof CachedProvider)) {
            interaction = new CachedProvider<>(interaction);
        }
        this.interactionHandler = interaction;
        this.interactionEventListeners = (ValueProvider<Set<ListenerEntry<EventListener>>>) (ValueProvider) InteractionModule.eventListeners(sessionState, interaction);
        // renderHost, the container view and the placement are all read from SessionState without
        // caching. The renderer combines the host, the web view factory, the container view source
        // and the shared reporting default.
        this.renderHost = RenderModule.renderHost(sessionState, appModule.context, appModule.backgroundExecutor);
        ViewModule containerSource = (ViewModule) (this.viewSecond = ViewModule.containerView(sessionState));
        // This one reporting default goes both to the renderer here and to the session report
        // further down.
        com.google.android.gms.internal.ads.k7_2 reporting = ReportingDefaults.INSTANCE;
        ValueProvider render = com.google.android.gms.internal.ads.e8_2.a(this.renderHost, appModule.context, appModule.shared.webViewFactory, containerSource, reporting);
        if (!(render instanceof CachedProvider)) {
            render = new CachedProvider<>(render);
        }
        this.renderer = render;
        this.renderEventListener = (ValueProvider<ListenerEntry<EventListener>>) (ValueProvider) RenderModule.renderEventListener(sessionState, render, (ValueProvider) executor);
        // The event set mixes app listeners with hub, controller, interaction and renderer
        // contributions, so it can only be built after all four. That gives 4 entries and 3 sets.
        SetProviderBuilder eventBuilder = SetProvider.builder(4, 3);
        eventBuilder.addFirst(appModule.defaultEventListener);
        eventBuilder.addSecond(appModule.defaultEventListeners);
        eventBuilder.addSecond(appModule.customEventListeners);
        eventBuilder.addFirst(this.hubEventListener);
        eventBuilder.addFirst(this.controllerEventListener);
        eventBuilder.addSecond(this.interactionEventListeners);
        eventBuilder.addFirst(this.renderEventListener);
        // eventEmitter is read again later by eventForwarder and by the presenter.
        ValueProvider event = EmitterModule.eventEmitter(this.allEventListeners = eventBuilder.build());
        this.eventEmitter = !(event instanceof CachedProvider) ? new CachedProvider<>(event) : event;
        ValueProvider videoImpression = ListenerModule.videoImpressionListener(this.videoTracker, (ValueProvider) executor, this.videoMonitor);
        this.videoImpressionListener = !(videoImpression instanceof CachedProvider) ? new CachedProvider<>(videoImpression) : videoImpression;
        ValueProvider hubImpression = HubListenerModule.hubImpressionListener(this.listenerHub, appModule.shared.uiExecutor);
        this.hubImpressionListener = !(hubImpression instanceof CachedProvider) ? new CachedProvider<>(hubImpression) : hubImpression;
        this.controllerImpressionListener = (ValueProvider<ListenerEntry<ImpressionListener>>) (ValueProvider) HubListenerModule.controllerImpressionListener(this.adController, (ValueProvider) executor);
        // Impression contributors: the app's default and custom entries and sets, plus video, hub
        // and controller entries, giving 5 and 2.
        SetProviderBuilder impressionBuilder = SetProvider.builder(5, 2);
        impressionBuilder.addFirst(appModule.defaultImpressionListener);
        impressionBuilder.addFirst(appModule.customImpressionListener);
        impressionBuilder.addSecond(appModule.defaultImpressionListeners);
        impressionBuilder.addSecond(appModule.customImpressionListeners);
        impressionBuilder.addFirst(this.videoImpressionListener);
        impressionBuilder.addFirst(this.hubImpressionListener);
        impressionBuilder.addFirst(this.controllerImpressionListener);
        ValueProvider impression = EmitterModule.impressionEmitter(this.allImpressionListeners = impressionBuilder.build());
        this.impressionEmitter = !(impression instanceof CachedProvider) ? new CachedProvider<>(impression) : impression;
        // The video event source combines signals and the shared clock, and it yields the single
        // video entry merged with the app's video set.
        ValueProvider videoEvents = HubListenerModule.videoEventSource(this.adSignals, appModule.shared.clock);
        if (!(videoEvents instanceof CachedProvider)) {
            videoEvents = new CachedProvider<>(videoEvents);
        }
        this.videoEventSource = videoEvents;
        this.videoListener = (ValueProvider<ListenerEntry<VideoListener>>) (ValueProvider) ListenerEntryModule.videoListener(videoEvents, (ValueProvider) executor);
        SetProviderBuilder videoBuilder = SetProvider.builder(1, 1);
        videoBuilder.addSecond(appModule.videoListeners);
        videoBuilder.addFirst(this.videoListener);
        ValueProvider video = EmitterModule.videoEmitter(this.allVideoListeners = videoBuilder.build());
        this.videoEmitter = !(video instanceof CachedProvider) ? new CachedProvider<>(video) : video;
        ValueProvider signalsFailure = QueueModule.signalsFailureListener(simpleQueue, this.signalsCache);
        this.signalsFailureListener = !(signalsFailure instanceof CachedProvider) ? new CachedProvider<>(signalsFailure) : signalsFailure;
        this.controllerFailureListener = (ValueProvider<ListenerEntry<FailureListener>>) (ValueProvider) ListenerEntryModule.controllerFailureListener(this.adController, (ValueProvider) executor);
        // The placement provider is kept as a ViewModule so it can be passed as the source for the
        // session report.
        ViewModule placementSource = (ViewModule) (this.placement = (ValueProvider<Placement>) (ValueProvider) ViewModule.placement(sessionState));
        ValueProvider report = com.google.android.gms.internal.ads.c8_2.a(appModule.context, (ValueProvider) placementSource, this.adSignals, appModule.shared.executorService, reporting);
        if (!(report instanceof CachedProvider)) {
            report = new CachedProvider<>(report);
        }
        // The session report feeds both sessionFailureListener and sessionRewardListener, so it
        // must be built before either set.
        this.sessionReport = report;
        this.sessionFailureListener = (ValueProvider<ListenerEntry<FailureListener>>) (ValueProvider) SessionModule.sessionFailureListener(sessionState, report);
        this.loaderFailureListener = LoaderModule.loaderFailureListener(sessionState, appModule.appContext, appModule.shared.executorService, this.adSignals, appModule.backgroundExecutor);
        // The failure set has the largest contributor list. It holds the app's default, custom,
        // mediation and reporting entries, three app sets, and the signals, controller, session
        // and loader entries, giving the 8 and 3 passed here.
        SetProviderBuilder failureBuilder = SetProvider.builder(8, 3);
        failureBuilder.addFirst(appModule.defaultFailureListener);
        failureBuilder.addFirst(appModule.customFailureListener);
        failureBuilder.addFirst(appModule.mediationFailureListener);
        failureBuilder.addSecond(appModule.defaultFailureListeners);
        failureBuilder.addSecond(appModule.customFailureListeners);
        failureBuilder.addSecond(appModule.mediationFailureListeners);
        failureBuilder.addFirst(appModule.reportingFailureListener);
        failureBuilder.addFirst(this.signalsFailureListener);
        failureBuilder.addFirst(this.controllerFailureListener);
        failureBuilder.addFirst(this.sessionFailureListener);
        failureBuilder.addFirst(this.loaderFailureListener);
        ValueProvider failure = EmitterModule.failureEmitter(this.allFailureListeners = failureBuilder.build());
        this.failureEmitter = !(failure instanceof CachedProvider) ? new CachedProvider<>(failure) : failure;
        // The forwarder wraps the event emitter, and forwarderRewardListener is built from it and
        // the shared queue, so the reward set depends on the event emitter existing first.
        ValueProvider forwarder = EmitterModule.eventForwarder(this.eventEmitter);
        if (!(forwarder instanceof CachedProvider)) {
            forwarder = new CachedProvider<>(forwarder);
        }
        this.eventForwarder = forwarder;
        this.forwarderRewardListener = QueueModule.forwarderRewardListener(simpleQueue, forwarder);
        ValueProvider hubReward = HubListenerModule.hubRewardListener(this.listenerHub, appModule.shared.uiExecutor);
        this.hubRewardListener = !(hubReward instanceof CachedProvider) ? new CachedProvider<>(hubReward) : hubReward;
        this.sessionRewardListener = (ValueProvider<ListenerEntry<callback.RewardListener>>) (ValueProvider) SessionModule.sessionRewardListener(sessionState, this.sessionReport);
        // Reward contributors: the forwarder, hub and session entries plus the app's reward set,
        // giving 3 and 1.
        SetProviderBuilder rewardBuilder = SetProvider.builder(3, 1);
        rewardBuilder.addSecond(appModule.rewardListeners);
        rewardBuilder.addFirst(this.forwarderRewardListener);
        rewardBuilder.addFirst(this.hubRewardListener);
        rewardBuilder.addFirst(this.sessionRewardListener);
        ValueProvider reward = EmitterModule.rewardEmitter(this.allRewardListeners = rewardBuilder.build());
        this.rewardEmitter = !(reward instanceof CachedProvider) ? new CachedProvider<>(reward) : reward;
        // Media callbacks come only from the app-level set, so the builder takes 0 entries and 1
        // set. The emitter is made directly by MediaCallbackEmitterProvider instead of a module
        // factory.
        SetProviderBuilder mediaBuilder = SetProvider.builder(0, 1);
        mediaBuilder.addSecond(appModule.mediaCallbacks);
        SetProvider mediaSetSource = (SetProvider) (this.allMediaCallbacks = mediaBuilder.build());
        ValueProvider mediaEmitter = new MediaCallbackEmitterProvider(mediaSetSource);
        this.mediaCallbackEmitter = !(mediaEmitter instanceof CachedProvider) ? new CachedProvider<>(mediaEmitter) : mediaEmitter;
        ValueProvider videoOpen = ListenerModule.videoOpenListener(this.videoTracker, (ValueProvider) executor, this.videoMonitor);
        this.videoOpenListener = !(videoOpen instanceof CachedProvider) ? new CachedProvider<>(videoOpen) : videoOpen;
        this.interactionOpenListeners = InteractionModule.openListeners(sessionState, this.interactionHandler);
        // Open contributors: the video entry and the interaction handler's set.
        SetProviderBuilder openBuilder = SetProvider.builder(1, 1);
        openBuilder.addFirst(this.videoOpenListener);
        openBuilder.addSecond(this.interactionOpenListeners);
        ValueProvider open = EmitterModule.openEmitter(this.allOpenListeners = openBuilder.build());
        this.openEmitter = !(open instanceof CachedProvider) ? new CachedProvider<>(open) : open;
        ValueProvider hubClose = ListenerEntryModule.hubCloseListener(this.listenerHub, appModule.shared.uiExecutor);
        this.hubCloseListener = !(hubClose instanceof CachedProvider) ? new CachedProvider<>(hubClose) : hubClose;
        this.controllerCloseListener = (ValueProvider<ListenerEntry<CloseListener>>) (ValueProvider) HubListenerModule.controllerCloseListener(this.adController, (ValueProvider) executor);
        this.interactionCloseListeners = SessionModule.closeListeners(sessionState, this.interactionHandler);
        // Close contributors: the hub and controller entries, the app's close set and the
        // interaction handler's set, giving 2 and 2.
        SetProviderBuilder closeBuilder = SetProvider.builder(2, 2);
        closeBuilder.addSecond(appModule.closeListeners);
        closeBuilder.addFirst(this.hubCloseListener);
        closeBuilder.addFirst(this.controllerCloseListener);
        closeBuilder.addSecond(this.interactionCloseListeners);
        // closeEmitter is stored without a wrapper and is not returned by any method of this
        // class. It is used as an input to resumeEmitter just below.
        this.closeEmitter = (ValueProvider<CloseEmitter>) (ValueProvider) EmitterModule.closeEmitter(this.allCloseListeners = closeBuilder.build());
        ValueProvider videoResume = ListenerModule.videoResumeListener(this.videoTracker, (ValueProvider) executor, this.videoMonitor);
        this.videoResumeListener = !(videoResume instanceof CachedProvider) ? new CachedProvider<>(videoResume) : videoResume;
        // Resume has only the video entry and no sets, so the builder takes 1 and 0.
        SetProviderBuilder resumeBuilder = SetProvider.builder(1, 0);
        resumeBuilder.addFirst(this.videoResumeListener);
        SetProvider resumeSetSource = (SetProvider) (this.allResumeListeners = resumeBuilder.build());
        // The resume emitter is given the close emitter besides its own set and the main executor,
        // so close must be assigned first.
        ValueProvider resume = ListenerModule.resumeEmitter(this.closeEmitter, resumeSetSource, (ValueProvider) executor);
        this.resumeEmitter = !(resume instanceof CachedProvider) ? new CachedProvider<>(resume) : resume;
        ValueProvider renderSet = ListenerModule.renderListeners(this.responseHandler, (ValueProvider) executor, this.jsonConfig);
        this.renderListeners = !(renderSet instanceof CachedProvider) ? new CachedProvider<>(renderSet) : renderSet;
        // Render listeners come only from sets: the app's set and the response-derived set, with
        // no single entries.
        SetProviderBuilder renderBuilder = SetProvider.builder(0, 2);
        renderBuilder.addSecond(appModule.renderListeners);
        renderBuilder.addSecond(this.renderListeners);
        SetProvider renderSetSource = (SetProvider) (this.allRenderListeners = renderBuilder.build());
        ValueProvider renderEvents = ListenerModule.renderEmitter(appModule.appContext, renderSetSource, this.adSignals);
        this.renderEmitter = !(renderEvents instanceof CachedProvider) ? new CachedProvider<>(renderEvents) : renderEvents;
        // The asset loader uses the shared executor service and asset cache. The content loader is
        // built on it, and both go to the presenter.
        ValueProvider loader = LoaderModule.assetLoader(loaderOptions, appModule.appContext, appModule.shared.executorService, this.adSignals, appModule.shared.assetCache);
        if (!(loader instanceof CachedProvider)) {
            loader = new CachedProvider<>(loader);
        }
        this.assetLoader = loader;
        ValueProvider content = new ContentLoaderProvider(contentOptions, appModule.appContext, loader);
        this.contentLoader = !(content instanceof CachedProvider) ? new CachedProvider<>(content) : content;
        this.appEventListener = (ValueProvider<ListenerEntry<AppEventListener>>) (ValueProvider) SessionModule.appEventListener(sessionState, appModule.shared.uiExecutor);
        // App events merge the session's UI-executor entry with the app's set. The resulting
        // emitter is passed to the presenter.
        SetProviderBuilder appEventBuilder = SetProvider.builder(1, 1);
        appEventBuilder.addSecond(appModule.appEventListeners);
        appEventBuilder.addFirst(this.appEventListener);
        ValueProvider appEvents = EmitterModule.appEventEmitter(this.allAppEventListeners = appEventBuilder.build());
        if (!(appEvents instanceof CachedProvider)) {
            appEvents = new CachedProvider<>(appEvents);
        }
        this.appEventEmitter = appEvents;
        SharedModule shared = appModule.shared;
        // The presenter takes seventeen inputs, among them the impression, event, reward, render,
        // load and app event emitters, the response handler and both loaders. That is why it is
        // built after all of them.
        ValueProvider presenter = AdPresenterProvider.create(this.impressionEmitter, this.eventEmitter, appModule.listenerRegistry, this.rewardEmitter, appModule.eventLog, shared.uiExecutor, this.renderEmitter, this.responseHandler, this.contentLoader, this.loadEmitter, this.assetLoader, shared.visibilityTracker, appEvents, shared.deviceInfo, shared.clock, shared.appInfo, shared.sdkInfo);
        this.adPresenter = !(presenter instanceof CachedProvider) ? new CachedProvider<>(presenter) : presenter;
        // Signal chain: the relay wraps the load emitter, the relay yields the only signal set,
        // and the emitter is built from that set. The reward coordinator pairs the reward and
        // signal emitters, so it is assigned last.
        ValueProvider relay = SignalModule.signalRelay(this.loadEmitter);
        if (!(relay instanceof CachedProvider)) {
            relay = new CachedProvider<>(relay);
        }
        this.signalRelay = relay;
        this.signalListeners = SignalModule.signalListeners(relay);
        SetProviderBuilder signalBuilder = SetProvider.builder(0, 1);
        signalBuilder.addSecond(this.signalListeners);
        ValueProvider signal = EmitterModule.signalEmitter(this.allSignalListeners = signalBuilder.build());
        if (!(signal instanceof CachedProvider)) {
            signal = new CachedProvider<>(signal);
        }
        this.signalEmitter = signal;
        ValueProvider coordinator = ListenerEntryModule.rewardCoordinator(this.rewardEmitter, signal);
        this.rewardCoordinator = !(coordinator instanceof CachedProvider) ? new CachedProvider<>(coordinator) : coordinator;
    }

    /**
     * A new dispatcher is created on each call. The nine emitters come from their providers'
     * get(), so repeated calls share whatever those providers return.
     */
    @Override
    public final com.google.android.gms.internal.ads.va_2 createEventDispatcher() {
        return new com.google.android.gms.internal.ads.va_2(this.impressionEmitter.get(), this.clickEmitter.get(), this.eventEmitter.get(), this.failureEmitter.get(), this.appModule.eventLog.get(), this.rewardEmitter.get(), this.mediaCallbackEmitter.get(), this.openEmitter.get(), this.resumeEmitter.get());
    }

    /**
     * Receives the same nine values in the same order as createEventDispatcher; keep the two
     * argument lists aligned when changing either.
     */
    @Override
    public final EventBundle createEventBundle() {
        return new EventBundle(this.impressionEmitter.get(), this.clickEmitter.get(), this.eventEmitter.get(), this.failureEmitter.get(), this.appModule.eventLog.get(), this.rewardEmitter.get(), this.mediaCallbackEmitter.get(), this.openEmitter.get(), this.resumeEmitter.get());
    }

    /**
     * The request is assembled from a RequestContext holding the ad unit, request, load and
     * failure emitters, SDK version, metadata and listener hub. It also takes the app context, the
     * placement and the scope index, and a fresh e7_2 built from app info, the same ad unit and
     * SDK info. Session data mapped from SessionState completes it. AdConfigProvider.requestOf is
     * evaluated twice. The placement cast throws ClassCastException if sessionState.placement
     * holds another type.
     */
    @Override
    public final com.google.android.gms.internal.ads.l7_2 createRequest() {
        RequestContext requestContext = new RequestContext(AdConfigProvider.adUnitOf(this.adConfig), AdConfigProvider.requestOf(this.adConfig), this.loadEmitter.get(), this.failureEmitter.get(), this.appModule.environment.sdkVersion, new RequestMetadata(AdConfigProvider.requestOf(this.adConfig), AdConfigProvider.optionsOf(this.adConfig), this.appModule.sessionInfo.get()), this.listenerHub.get());
        Context context = this.appModule.appContext.get();
        Placement placement = (Placement) this.sessionState.placement;
        int index = this.scope.index;
        com.google.android.gms.internal.ads.e7_2 requestConfig = new com.google.android.gms.internal.ads.e7_2(this.appModule.shared.appInfo.get(), AdConfigProvider.adUnitOf(this.adConfig), this.appModule.shared.sdkInfo.get());
        com.google.android.gms.internal.ads.b8_2 sessionData = SessionMapper.from(this.sessionState);
        return new com.google.android.gms.internal.ads.l7_2(requestContext, context, placement, index, requestConfig, sessionData);
    }

    /**
     * This and the following provide methods add no logic. Each returns the matching provider's
     * get(), so whether callers share an instance depends only on that provider.
     */
    @Override
    public final LoadEmitter provideLoadEmitter() {
        return this.loadEmitter.get();
    }

    @Override
    public final EventEmitter provideEventEmitter() {
        return this.eventEmitter.get();
    }

    @Override
    public final ImpressionEmitter provideImpressionEmitter() {
        return this.impressionEmitter.get();
    }

    @Override
    public final ClickEmitter provideClickEmitter() {
        return this.clickEmitter.get();
    }

    @Override
    public final VideoEmitter provideVideoEmitter() {
        return this.videoEmitter.get();
    }

    @Override
    public final AdPresenter provideAdPresenter() {
        return this.adPresenter.get();
    }

    /**
     * The coordinator is built from both the reward and signal emitters, so it reflects both
     * chains.
     */
    @Override
    public final RewardCoordinator provideRewardCoordinator() {
        return this.rewardCoordinator.get();
    }
}
