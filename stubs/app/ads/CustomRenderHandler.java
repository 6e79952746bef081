// Stand-in for the ads SDK's internal custom-render handler used by app/ads: it keeps its pipeline and its current event.
package app.ads;

public final class CustomRenderHandler {
    public final Object pipeline;
    final Object event;

    public CustomRenderHandler(Object pipeline, Object event, Object c, Object d, Object e) {
        this.pipeline = pipeline;
        this.event = event;
    }

    public Object currentEvent() {
        return event;
    }
}
