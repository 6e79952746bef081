/*
 * Renders an ad through a listener. canRender accepts a response only when the listener,
 * targetData.r and r.a are all present. render builds an ad component, wraps its click,
 * impression, load, overlay and event emitters in a CustomRenderHandler, and runs the resulting
 * RenderRequest on the executor. That run sits between the CUSTOM_RENDER_SYN and CUSTOM_RENDER_ACK
 * events, and the result carries the component's ad as input.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public final class CustomRenderer implements AdRenderer<RenderedAd> {

    public final Context context;
    public final AdComponentFactory loader;
    public final EventFlow signalService;
    public final BackgroundExecutor executor;
    public final com.google.android.gms.internal.ads.l_2 listener;

    public CustomRenderer(
            Context context,
            AdComponentFactory loader,
            EventFlow signalService,
            BackgroundExecutor executor,
            com.google.android.gms.internal.ads.l_2 listener) {

        this.context = context;
        this.loader = loader;
        this.signalService = signalService;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final boolean canRender(RequestInfo reason, com.google.android.gms.internal.ads.wb_2 targetData) {
        return listener != null && targetData.r != null && targetData.r.a != null;
    }

    @Override
    public final FutureResult<RenderedAd> render(
            RequestInfo reason,
            com.google.android.gms.internal.ads.wb_2 targetData) {

        // render assumes canRender returned true: it reads targetData.r.b and r.a without checks,
        // and targetData.t.get(0) throws if that list is empty.
        View view = new View(context);
        AdViewModule viewProbe = new AdViewModule(
                view,
                NativeAdDefaults.DEFAULT_OPTIONS,
                targetData.t.get(0));

        AdComponent slot = loader.create(new com.google.android.gms.internal.ads.e7_2(reason, targetData, null), viewProbe);
        AdComponentImpl component = (AdComponentImpl) slot;
        CustomRenderHandler rendererView = new CustomRenderHandler(
                component.clickEmitter.get(),
                component.impressionEmitter.get(),
                component.loadEmitter.get(),
                component.overlayEmitter.get(),
                component.eventListener.get());

        RenderRequest rdrCall = new RenderRequest(
                rendererView,
                targetData.r.b,
                targetData.r.a);

        MultiTask flow = signalService.start(com.google.android.gms.internal.ads.mc.CUSTOM_RENDER_SYN);
        // The MultiTask pairing this renderer with the request runs on executor after the flow
        // started on the line above.
        CustomRenderHandler stage = flow.then(new AsyncFunctionAdapter(new MultiTask<>(this, rdrCall)), executor);

        return ((EventChain) stage.pipeline)
                .withEvent(
                        com.google.android.gms.internal.ads.mc.CUSTOM_RENDER_ACK,
                        stage.currentEvent())

                .withInput(
                        com.google.android.gms.internal.ads.me_2.q(slot.getAd()))

                .build();
    }
}
