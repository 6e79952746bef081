// Stand-in for the ads SDK's internal media callback emitter provider used by app/ads: each get builds a new one.
package app.ads;

public final class MediaCallbackEmitterProvider implements ValueProvider<MediaCallbackEmitter> {
    public MediaCallbackEmitterProvider(SetProvider a) {}

    @Override
    public MediaCallbackEmitter get() {
        return new MediaCallbackEmitter();
    }
}
