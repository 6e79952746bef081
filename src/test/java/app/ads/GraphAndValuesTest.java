/*
 * Plain JUnit tests of DependencyGraph and a few small value types. fill gives every ValueProvider
 * field a provider that returns its own field name, so a result shows which provider fed it. The
 * graph test checks caching and the click listener union; the others cover CachedSupplier expiry,
 * FixedLongSource, the switch map and a URL flag.
 */
package app.ads;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.me_2;
import com.google.android.gms.internal.ads.wb_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;

public class GraphAndValuesTest {

    private static void fill(Object module) throws Exception {
        for (Field field : module.getClass().getFields()) {
            String name = field.getName();
            if (field.getType() == ValueProvider.class) {
                // Names ending in Listeners or Callbacks return a one-element set of the name,
                // since those are joined as sets, as allClickListeners shows below.
                field.set(module, name.endsWith("Listeners") || name.endsWith("Callbacks")
                        ? (ValueProvider) () -> Set.of(name) : (ValueProvider) () -> name);
            }
        }
    }

    @Test
    public void dependencyGraphBuildsCachedEmittersAndJoinsListenerSets() throws Exception {
        AppModule app = new AppModule();
        fill(app);
        app.shared = new SharedModule();
        fill(app.shared);
        app.appContext = () -> null;
        app.environment = new AppModule.Environment();
        wb_2 response = new wb_2();
        SessionState session = new SessionState();
        session.placement = new Placement();
        DependencyGraph graph = new DependencyGraph(app, new e7_2(new RequestInfo(), response, null), session, new Scope(), null);

        for (Method method : AdComponent.class.getDeclaredMethods()) {
            if (method.getName().startsWith("provide")) {
                assertNotNull(method.invoke(graph));
                // Calling a provide method twice must give the same object; the method name is the
                // failure message.
                assertSame(method.getName(), method.invoke(graph), method.invoke(graph));
            }
        }
        // controllerEventListener is the exception: each get builds a new one.
        assertNotSame(graph.controllerEventListener.get(), graph.controllerEventListener.get());
        assertSame(response, graph.adSignals.get());
        Set<?> clicks = graph.allClickListeners.get();
        assertTrue(clicks.containsAll(List.of("defaultClickListener", "customClickListener", "defaultClickListeners",
                "customClickListeners", graph.videoClickListener.get(), graph.hubClickListener.get())));
        // Six entries are checked by name, two of them from the set providers. The exact size of
        // eight catches any listener added to or dropped from the union.
        assertEquals(8, clicks.size());
        assertNotNull(graph.createEventDispatcher());
        assertNotNull(graph.createRequest());
    }

    @Test
    public void cachedSupplierRefetchesOnlyAfterTheTtlHasPassed() {
        AtomicLong now = new AtomicLong(1000);
        AtomicInteger fetches = new AtomicInteger();
        CachedSupplier<Signal<?>> supplier = new CachedSupplier<Signal<?>>(() -> {
            fetches.incrementAndGet();
            return me_2.q(null);
        }, 100, now::get);
        FutureResult<Signal<?>> first = supplier.fetch();
        now.set(1100);
        // With a ttl of 100 from time 1000, the call at 1100 still returns the cached result and
        // the call at 1101 refetches, so more than the ttl must pass.
        assertSame(first, supplier.fetch());
        now.set(1101);
        assertNotSame(first, supplier.fetch());
        assertEquals(2, fetches.get());
    }

    @Test
    public void fixedLongSourceNeverPausesAndIgnoresAdjustments() {
        FixedLongSource source = new FixedLongSource(42);
        assertFalse(source.isPaused());
        assertEquals(42, source.getTimeMillis());
        // adjust returns 0 here rather than the requested 5.
        assertEquals(0, source.adjust(5));
    }

    @Test
    public void switchMapAndUrlFlag() {
        assertArrayEquals(new int[] {13, 1, 5, 6, 4, 2, 3, 7, 8, 9, 10, 11, 12}, CcTypeSwitchMap.SWITCH_MAP);
        assertFalse(ClientConfig.instance.flagReader.read(UrlGenerationFlags.separateUrlGenerationEnabled));
        assertEquals("gads:separate_url_generation:enabled", UrlGenerationFlags.separateUrlGenerationEnabled.key);
    }
}
