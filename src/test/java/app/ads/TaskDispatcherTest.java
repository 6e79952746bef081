/*
 * Robolectric tests of TaskDispatcher built with different targets: an offline ping store, a
 * Base64 encoder, an engine swap, an ad load task's signal events, and failure forwarding to an
 * event listener and a listener chain. Each test sets the target's fields directly and checks
 * calls or the target afterwards.
 */
package app.ads;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64OutputStream;

import com.google.android.gms.ads.internal.util.j_2;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.wb_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import options.ModeOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void storesTheOfflinePingWithItsStateOneLowerAndSchedulesTheSender() {
        // An in-memory database holding only the table the store writes.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER, gws_query_id TEXT, url TEXT, event_state INTEGER)");
        OfflinePingStore store = new OfflinePingStore();
        store.context = RuntimeEnvironment.getApplication();
        OfflinePing ping = new OfflinePing();
        ping.timestamp = 7;
        ping.queryId = "q1";
        ping.url = "https://example.com/p";
        ping.eventState = 3;
        int scheduled = j_2.scheduled.size();
        // apply returns null; its effects are the stored row and one more entry in j_2.scheduled.
        assertNull(new TaskDispatcher(store, ping).apply(db));
        // group_concat joins every row, so this string also proves that exactly one row was
        // written. The event state 3 is stored as 2.
        assertEquals("7,q1,https://example.com/p,2", DatabaseUtils.stringForQuery(db, "SELECT group_concat(timestamp || ','"
                + " || gws_query_id || ',' || url || ',' || event_state, ';') FROM offline_buffered_pings", null));
        assertEquals(scheduled + 1, j_2.scheduled.size());
    }

    @Test
    public void encodesUrlSafeBase64WithoutWrappingOnlyOnce() throws Exception {
        byte[] data = {(byte) 0xfb, (byte) 0xff, 'a', 'b'};
        // The high first bytes give the 6-bit values 62 and 63, where the URL-safe alphabet
        // differs from the standard one.
        TaskDispatcher encoder = new TaskDispatcher(1, (ModeOptions) null);
        ((Base64OutputStream) encoder.second).write(data);
        assertEquals(Base64.getUrlEncoder().encodeToString(data), encoder.toString());
        // The encoded text can be read once; a second toString throws NullPointerException.
        assertThrows(NullPointerException.class, encoder::toString);
    }

    @Test
    public void swapsTheEngineAndMarksOnlyADifferentOldOneDestroyable() {
        JsEngineManager manager = new JsEngineManager();
        JsEngine old = new JsEngine();
        JsEngine fresh = new JsEngine();
        manager.engine = old;
        manager.state = 2;
        // The new engine replaces the old one, state returns to 0, and the replaced engine is
        // marked destroyable.
        new TaskDispatcher(manager, fresh).c(new EngineLoadResult());
        assertSame(fresh, manager.engine);
        assertEquals(0, manager.state);
        assertTrue(old.destroyable);
        // Swapping in the engine that is already installed must not mark it destroyable.
        new TaskDispatcher(manager, fresh).c(new EngineLoadResult());
        assertFalse(fresh.destroyable);
    }

    @Test
    public void reportsSignalsAsAnEventAndNullSignalsOnFailure() {
        AdLoadTask task = new AdLoadTask();
        task.eventSink = calls::add;
        task.eventFactory = (request, response, flag, name, signals, data) -> Arrays.asList(flag, name, signals, data);
        task.request = new RequestInfo();
        task.response = new wb_2();
        task.response.d = "data";
        new TaskDispatcher(task, "banner").onSuccess("sig");
        new TaskDispatcher(task, "banner").onFailure(new Exception());
        // The third value is the signals on success and null on failure. The flag false, the name
        // and response.d are passed unchanged both times.
        assertEquals(List.of(Arrays.asList(false, "banner", "sig", "data"), Arrays.asList(false, "banner", null, "data")), calls);
    }

    @Test
    public void forwardsEventFailuresAndNotifiesTheChainCallbackBeforeFinishing() {
        Throwable error = new IllegalStateException();
        lc event = new lc();
        event.q = mc.CUSTOM_RENDER_ACK;
        event.r = "data";
        // applyTo passes the event's q value, its r value and the error to the listener, in that
        // order.
        new TaskDispatcher(event, error).applyTo((EventChainListener) (failed, data, cause) -> calls.addAll(List.of(failed, data, cause)));
        ListenerChain chain = new ListenerChain();
        new TaskDispatcher(chain, new CompletionCallback() {
            @Override
            public void onSuccess(Object result) {}

            @Override
            public void onFailure(Throwable cause) {
                calls.addAll(List.of(chain.finished, cause));
            }
        }).onFailure(error);
        // The false recorded inside onFailure shows that the callback runs while the chain is
        // still unfinished; the chain is finished afterwards.
        assertEquals(List.of(mc.CUSTOM_RENDER_ACK, "data", error, false, error), calls);
        assertTrue(chain.finished);
    }
}
