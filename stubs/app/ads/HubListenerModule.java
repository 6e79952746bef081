// Stand-in for the ads SDK's internal listener-hub factories used by app/ads: each provider builds a new value.
package app.ads;

public final class HubListenerModule {
    public static ValueProvider hubClickListener(ValueProvider a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider hubMetadataListener(ValueProvider a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider metadataEmitter(ValueProvider a, ValueProvider b) { return MetadataEmitter::new; }
    public static ValueProvider controllerImpressionListener(ValueProvider a,
            ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider hubImpressionListener(ValueProvider a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider videoEventSource(ValueProvider a, ValueProvider b) { return VideoEventSource::new; }
    public static ValueProvider hubRewardListener(ValueProvider a, ValueProvider b) { return ListenerEntry::new; }
    public static ValueProvider controllerCloseListener(ValueProvider a, ValueProvider b) { return ListenerEntry::new; }
}
