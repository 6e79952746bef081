/*
 * Robolectric tests of CustomRenderer and NativeSignalFetcher. Each renderer uses a factory that
 * returns a stub AdComponentImpl, whose only non-null product is the shared presenter, and either
 * a listener that collects each RenderRequest or no listener. The renderer tests check when
 * rendering is allowed and that render yields the presenter. The fetcher test checks which named
 * function each kind calls.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.eb_2;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.me_2;
import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.ads.wb_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RenderAndSignalsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<RenderRequest> requests = new ArrayList<>();
    private final AdPresenter presenter = new AdPresenter();

    private CustomRenderer renderer(boolean withListener) {
        return new CustomRenderer(context, (config, module) -> component(), event -> new MultiTask<>(event, me_2.q(null)),
                new BackgroundExecutor(), withListener ? requests::add : null);
    }

    private AdComponentImpl component() {
        AdComponentImpl component = new AdComponentImpl() {
            public va_2 createEventDispatcher() { return null; }
            public EventBundle createEventBundle() { return null; }
            public l7_2 createRequest() { return null; }
            public LoadEmitter provideLoadEmitter() { return null; }
            public EventEmitter provideEventEmitter() { return null; }
            public ImpressionEmitter provideImpressionEmitter() { return null; }
            public ClickEmitter provideClickEmitter() { return null; }
            public VideoEmitter provideVideoEmitter() { return null; }
            public AdPresenter provideAdPresenter() { return presenter; }
            public RewardCoordinator provideRewardCoordinator() { return null; }
        };
        // The emitter and listener fields each get Object::new, so every request for one yields a
        // fresh plain object.
        component.clickEmitter = component.impressionEmitter = component.loadEmitter = component.overlayEmitter =
                component.eventListener = Object::new;
        return component;
    }

    @Test
    public void rendersOnlyWithAListenerAndRenderData() {
        wb_2 data = new wb_2();
        // Rendering needs data.r, a set data.r.a and a listener; the checks add these one at a
        // time and then drop the listener.
        assertFalse(renderer(true).canRender(null, data));
        data.r = new wb_2.Render();
        assertFalse(renderer(true).canRender(null, data));
        data.r.a = "ad";
        assertTrue(renderer(true).canRender(null, data));
        assertFalse(renderer(false).canRender(null, data));
    }

    @Test
    public void renderHandsTheRequestToTheListenerThenYieldsTheComponentsAd() throws Exception {
        wb_2 data = new wb_2();
        data.r = new wb_2.Render();
        data.r.a = "ad";
        data.t = List.of("slot");
        FutureResult<RenderedAd> result = renderer(true).render(new RequestInfo(), data);
        // The future must complete within five seconds with the presenter from provideAdPresenter,
        // after exactly one request reached the listener.
        assertSame(presenter, ((CompletableFuture<?>) result).get(5, TimeUnit.SECONDS));
        assertEquals(1, requests.size());
    }

    @Test
    public void fetchesImpressionSignalsForKindZeroAndClickSignalsOtherwise() {
        eb_2 service = new eb_2();
        // Runnable::run makes work handed to service.v run at once on the test thread.
        service.v = Runnable::run;
        service.functions.put("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals", in -> "impression " + in);
        service.functions.put("google.afma.nativeAds.getPublisherCustomRenderedClickSignals", in -> "click " + in);
        // Kind 0 calls the impression-signals function with a list, whose toString gives the
        // bracketed text after the prefix.
        assertEquals("impression [slot]",
                ((CompletableFuture<?>) new NativeSignalFetcher(service, 0).a(new ArrayList<>(List.of("slot")))).join());
        // Kind 1 calls the click-signals function with a Uri.
        assertEquals("click https://x.test/c",
                ((CompletableFuture<?>) new NativeSignalFetcher(service, 1).a(Uri.parse("https://x.test/c"))).join());
        // Kind 0 needs a list: a Uri fails with ClassCastException from the call itself, not
        // through the future.
        assertThrows(ClassCastException.class, () -> new NativeSignalFetcher(service, 0).a(Uri.parse("https://x.test/c")));
    }
}
