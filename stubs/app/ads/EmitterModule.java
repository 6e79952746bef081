// Stand-in for the ads SDK's internal emitter factories used by app/ads: each provider builds a new value.
package app.ads;

import org.json.JSONObject;

public final class EmitterModule {
    public static ValueProvider configuration(ValueProvider a) { return Configuration::new; }
    public static ValueProvider responseJson(ValueProvider a) { return JSONObject::new; }
    public static ValueProvider loadEmitter(ValueProvider a) { return LoadEmitter::new; }
    public static ValueProvider clickEmitter(ValueProvider a) { return ClickEmitter::new; }
    public static ValueProvider eventEmitter(ValueProvider a) { return EventEmitter::new; }
    public static ValueProvider impressionEmitter(ValueProvider a) { return ImpressionEmitter::new; }
    public static ValueProvider videoEmitter(ValueProvider a) { return VideoEmitter::new; }
    public static ValueProvider failureEmitter(ValueProvider a) { return FailureEmitter::new; }
    public static ValueProvider eventForwarder(ValueProvider a) { return EventForwarder::new; }
    public static ValueProvider rewardEmitter(ValueProvider a) { return RewardEmitter::new; }
    public static ValueProvider openEmitter(ValueProvider a) { return OpenEmitter::new; }
    public static ValueProvider closeEmitter(ValueProvider a) { return CloseEmitter::new; }
    public static ValueProvider appEventEmitter(ValueProvider a) { return AppEventEmitter::new; }
    public static ValueProvider signalEmitter(ValueProvider a) { return SignalEmitter::new; }
}
