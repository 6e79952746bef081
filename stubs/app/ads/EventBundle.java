// Stand-in for the ads SDK's internal event bundle used by app/ads.
package app.ads;

public final class EventBundle {
    public EventBundle(ImpressionEmitter a, ClickEmitter b, EventEmitter c, FailureEmitter d, Object e,
            RewardEmitter f, MediaCallbackEmitter g, OpenEmitter h, ResumeEmitter i) {}
}
