/*
 * Bundles many unrelated callbacks into one class. Each constructor stores a kind code and two
 * collaborators in first and second, and each interface method casts those fields back to the
 * types that constructor stored. Callers must invoke only the method that matches their
 * constructor, because onSuccess, onFailure, onLoadFailed and f send unlisted kinds to a default
 * branch that casts to yet another role's types. getCacheDirectory and getUnmodifiableMap fill a
 * field on first call and then reuse it, while the kind 1 toString consumes its streams.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64OutputStream;

import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.eb_2;
import com.google.android.gms.internal.ads.jb_2;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.me_2;
import com.google.android.gms.internal.ads.p2_2;
import com.google.android.gms.internal.ads.p8_2;
import com.google.android.gms.internal.ads.q6_2;
import com.google.android.gms.internal.ads.u6_2;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.wb_2;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.ads.z5_2;

import common.CompletionRunnable;
import common.EmptyResultRunnable;
import mediation.LoadFailureCallback;
import options.ModeOptions;
import remote.ObjectHandle;
import services.AdServices;
import support.AdLog;
import support.ListOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

// Each instance serves one role; kind, set by the constructor used, selects how first and second are read.
@Deprecated
public class TaskDispatcher
        implements DatabaseTask, LoadFailureCallback, y5_2, CompletionCallback, CacheDirectoryProvider, ListenerAction,
        kc, jc, u7_2 {

    /**
     * Most constructors fix this value, but the ModeOptions and Context constructors take it from
     * the caller. Any value can therefore reach the switch statements, where an unlisted value
     * selects the default branch.
     */
    public int kind;
    /**
     * The meaning of first and second depends on kind, and the slots do not follow
     * constructor-argument order. For example, kind 8 keeps the string in first and the AdLoadTask
     * in second, and kind 3 keeps the callback in first and the adapter in second.
     */
    public Object first;
    public Object second;

    @Override
    public void e(u6_2 client) throws RemoteException {

        // Kind 7: passes the fixed string "am", the event name from first and the Bundle from
        // second to client.F0.
        client.F0("am", (String) first, (Bundle) second);
    }

    @Override
    public void c(Object info) {
        EngineLoadResult loadResult = (EngineLoadResult) info;

        // Kind 2: under the manager's lock, this resets state to 0 and installs the engine from
        // first. A different engine already installed is marked destroyable first, while
        // re-installing the same engine leaves it untouched.
        synchronized (((JsEngineManager) second).lock) {
            ((JsEngineManager) second).state = 0;

            // This check must run before the assignment below; otherwise the old engine reference
            // is lost and never marked.
            if (((JsEngineManager) second).engine != null && (JsEngine) first != ((JsEngineManager) second).engine) {
                AdLog.debug("New JS engine is loaded, marking previous one as destroyable.");
                ((JsEngineManager) second).engine.markDestroyable();
            }

            ((JsEngineManager) second).engine = (JsEngine) first;
        }
    }

    @Override
    public void f(boolean isSuccessful) {

        // Kind 11 sends a validatorHtmlLoaded message with the id from the stored params; every
        // other kind is handled with the kind 15 layout.
        switch (kind) {
            case 11:
                p8_2 parent = (p8_2) second;
                Map<String, String> params = (Map<String, String>) first;

                Map<String, String> jsonParams = new HashMap<>();
                jsonParams.put("messageType", "validatorHtmlLoaded");
                // If the params have no id, the value is null, which HashMap accepts, so the
                // message is still sent.
                jsonParams.put("id", params.get("id"));

                parent.b.a("sendMessageToNativeJs", jsonParams);

                break;

            default:
                // Kind 15: marks the web view in second as rendered before calling J on its render
                // controller.
                RenderTarget target = (RenderTarget) first;
                ((AdWebView) second).onRendered();
                ((q6_2) ((AdWebView) second).getRenderController()).J();
        }

    }

    @Override
    public Object apply(Object database) {
        // Kind 14 runs with an open database. It inserts one row into offline_buffered_pings, then
        // calls zzap with a handle to the store's context if j_2.v returns a non-null object.
        OfflinePingStore store = (OfflinePingStore) first;
        OfflinePing ping = (OfflinePing) second;
        SQLiteDatabase db = (SQLiteDatabase) database;

        ContentValues values = new ContentValues();
        values.put("timestamp", ping.timestamp);
        values.put("gws_query_id", (String) ping.queryId);
        values.put("url", (String) ping.url);
        // The stored event_state is one less than ping.eventState; for example, 2 is written as 1.
        values.put("event_state", ping.eventState - 1);
        db.insert("offline_buffered_pings", null, values);

        com.google.android.gms.ads.internal.util.j_2 utils = AdServices.instance.utils;
        com.google.android.gms.ads.internal.util.d_2 sender =
                com.google.android.gms.ads.internal.util.j_2.v(store.context);
        // The row is inserted before this point, so a null result or a RemoteException only skips
        // zzap; the exception is logged and not rethrown.
        if (sender != null) {
            try {
                Context context = store.context;
                sender.zzap(new ObjectHandle<>(context));
            } catch (RemoteException e) {
                AdLog.error("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    @Override
    public void onSuccess(Object param) {

        Object p = param;
        switch (kind) {

            // Kind 8: submits an event built from the task's request and response, the string
            // stored in first, and the string delivered here. onFailure submits the same event
            // with null in place of the delivered string.
            case 8: {
                String signals = (String) p;
                AdLoadTask task = (AdLoadTask) second;

                AdEventSink eventSink = task.eventSink;

                AdEventFactory eventFactory = task.eventFactory;
                RequestInfo request = task.request;
                wb_2 response = task.response;

                eventSink.submit(
                        eventFactory.create(
                                request, response,
                                false,
                                (String) first, signals,
                                response.d));
                return;
            }

            case 10: {
                FutureBatch batch = (FutureBatch) p;
                ListenerChain sender = (ListenerChain) second;
                List futures = batch.futures;
                CompletionCallback arg = (CompletionCallback) first;

                // A null or empty list skips chaining and only runs EmptyResultRunnable(arg) on
                // the chain's executor.
                if (futures != null && !futures.isEmpty()) {
                    FutureResult eMarker = me_2.q(null);

                    // Each pass builds a new eMarker from the previous one: me_2.t receives a
                    // FailureForwarder(arg) for Throwable, and me_2.s receives a ChainStep for the
                    // current future, both on sender.executor. With three futures, for example,
                    // the value started by me_2.q(null) is wrapped three times.
                    for (FutureResult future : (List<FutureResult>) futures) {

                        eMarker = me_2.s(
                                me_2.t(
                                        eMarker,
                                        Throwable.class,
                                        new FailureForwarder(arg),
                                        sender.executor),

                                new ChainStep(sender, arg, future),
                                sender.executor);
                    }

                    MultiTask completion = new MultiTask<>(sender, arg);
                    Executor executor = sender.executor;

                    // The completion runnable is attached only to the final eMarker, after the
                    // loop.
                    eMarker.addListener(
                            new CompletionRunnable(eMarker, completion),
                            executor);
                } else {
                    sender.executor.execute(new EmptyResultRunnable(arg));
                }

                return;
            }

            // Kind 12: the delivered value is the web view, which registers the handler from
            // second under the path in first.
            case 12:
                ((AdWebView) p).addHandler((String) first, (JsMessageHandler) second);
                return;

            // Kind 13 keeps the params in first and the event name in second, the reverse of the
            // constructor's argument order.
            case 13:
                ((AdWebView) p).sendMessage((String) second, (Map) first);
                return;

            // Any other kind uses the kind 17 layout, with the z5_2 callback in first and the eb_2
            // service in second.
            default: {
                jb_2 rWrapper = (jb_2) p;

                try {

                    boolean
                            rtbEnabled = ClientConfig.instance.flagReader.read(Flags.signalsWithExtrasEnabled);

                    // Q with three fields is used only when the flag is on and ((eb_2) second).t.s
                    // reaches the minimum. For example, if the minimum reads 5, a value of 4 falls
                    // through to Y1 with two fields. A null result still makes the call, passing
                    // nulls.
                    boolean tagRequired = rtbEnabled
                            && ((eb_2) second).t.s >= ClientConfig.instance.flagReader.read(Flags.signalsWithExtrasMinVersion);

                    if (tagRequired) {
                        if (rWrapper == null) {
                            ((z5_2) first)
                                    .Q(null, null, null);
                            return;
                        }

                        ((z5_2) first)
                                .Q(rWrapper.a, rWrapper.b, rWrapper.c);
                        return;
                    }

                    if (rWrapper == null) {
                        ((z5_2) first)
                                .Y1(null, null);
                    } else {
                        ((z5_2) first)
                                .Y1(rWrapper.a, rWrapper.b);
                    }

                } catch (RemoteException exceptionMark) {
                    // A RemoteException from the callback is logged and not rethrown.
                    AdLog.warn("",
                            exceptionMark);
                }

                return;
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        Throwable p = throwable;

        switch (kind) {

            case 8: {
                AdLoadTask task = (AdLoadTask) second;

                AdEventSink eventSink = task.eventSink;

                AdEventFactory eventFactory = task.eventFactory;
                RequestInfo request = task.request;
                wb_2 response = task.response;

                eventSink.submit(
                        eventFactory.create(
                                request, response,
                                false,
                                (String) first, null,
                                response.d));
                return;
            }

            // Kind 10: reports the failure to the callback before calling ListenerChain.finish on
            // the chain.
            case 10:
                ((CompletionCallback) first).onFailure(p);
                ListenerChain.finish((ListenerChain) second);
                return;

            // Kinds 12 and 13 ignore failures.
            case 12:
            case 13:
                return;

            default:
                try {
                    z5_2 callback = (z5_2) first;

                    // If p.getMessage() is null, string concatenation turns the message into
                    // "Internal error. null".
                    String errorMsg = "Internal error. ";
                    errorMsg += p.getMessage();

                    callback.N(errorMsg);
                } catch (RemoteException exceptionMark) {
                    AdLog.warn("",
                            exceptionMark);
                }
                return;
        }
    }

    @Override
    public void onLoadFailed(String error) {
        switch (kind) {
            // Kind 3: logs the adapter object's class, then calls T4 with 0 and the error, then h0
            // with 0, on the callback in first. If T4 throws a RemoteException, h0 is skipped.
            case 3:
                try {
                    // getCanonicalName returns null for anonymous or local classes, and that null
                    // then appears as "null" in the log.
                    String canonicalName = ((e3_2) second).q.getClass()
                            .getCanonicalName();
                    AdLog.info(canonicalName + "failed to loaded mediation ad: " + error);
                    ((p2_2) first).T4(0, error);
                    ((p2_2) first).h0(0);
                } catch (RemoteException e) {
                    AdLog.warn("", e);
                }
                return;
            // Kind 4, and any other kind, passes the error to u on the m3_2 callback in first.
            default:
                try {
                    ((com.google.android.gms.internal.ads.m3_2) first).u(error);
                } catch (RemoteException e) {
                    AdLog.warn("", e);
                }
                return;
        }
    }

    @Override
    public void applyTo(Object listener) {
        // Kind 18: forwards the stored event's q (cast to mc), its r and the stored error to the
        // listener's onEventFailed.
        lc event = (lc) first;
        Throwable error = (Throwable) second;
        ((EventChainListener) listener).onEventFailed((mc) event.q, event.r, error);
    }

    @Override
    public void run() throws RemoteException {
        // Kind 16: hands the stored RenderRequest to I1 on the holder's listener; a
        // RemoteException propagates to the caller.
        RenderListenerHolder holder = (RenderListenerHolder) first;
        RenderRequest request = (RenderRequest) second;
        ((com.google.android.gms.internal.ads.l_2) holder.listener).I1(request);
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 1: closing the Base64 stream first flushes its remaining encoded bytes and
            // padding into the byte buffer, so this step must come before the buffer is read.
            case 1: {
                try {
                    ((Base64OutputStream) second).close();
                } catch (IOException e) {
                    AdLog.warn("HashManager: Unable to convert to Base64.", e);
                }

                String encoded;

                // The buffer's text is the result, or the empty string on IOException. Both fields
                // are set to null in every case, so the encoded text can be produced only once.
                try {
                    ((ByteArrayOutputStream) first).close();
                    encoded = ((ByteArrayOutputStream) first).toString();
                } catch (IOException e) {
                    AdLog.warn("HashManager: Unable to convert to Base64.", e);
                    encoded = "";
                } finally {
                    first = null;
                    second = null;
                }
                return encoded;
            }
            default:
                return super.toString();
        }
    }

    @Override
    public File getCacheDirectory() {
        // Kind 9: the File for a "volley" folder under the context's cache directory is made on
        // the first call and reused. Constructing a File does not create the folder on disk.
        if ((File) first == null) {
            first = new File(((Context) second).getCacheDir(), "volley");
        }
        return (File) first;
    }

    /**
     * Kind 22 builder. A capacity of 0 gives the immutable Collections.emptyList(), so adding a
     * stage to that side throws UnsupportedOperationException. Any other capacity gives a new
     * ArrayList of that size, and a negative capacity makes ArrayList throw
     * IllegalArgumentException.
     */
    public TaskDispatcher(int firstCapacity, int secondCapacity) {
        this.kind = 22;

        first = firstCapacity == 0 ? Collections.emptyList()
                : new ArrayList<>(firstCapacity);
        second = secondCapacity == 0 ? Collections.emptyList()
                : new ArrayList<>(secondCapacity);
    }

    public TaskDispatcher(int firstCapacity, int secondCapacity, ListOptions options) {
        this(firstCapacity, secondCapacity);
    }

    /**
     * Kind 19 leaves both slots null. Kind 23 gets an empty HashMap in first, which
     * getUnmodifiableMap copies. Every other kind gets a 4096-byte buffer in first and a Base64
     * stream writing into it in second, with flags 10, which is URL_SAFE plus NO_WRAP.
     */
    public TaskDispatcher(int kind, ModeOptions options) {
        this.kind = kind;
        if (kind != 19) {
            if (kind != 23) {
                first = new ByteArrayOutputStream(4096);
                second = new Base64OutputStream((ByteArrayOutputStream) first, 10);
                return;
            }
            first = new HashMap<>();
            return;
        }
    }

    /**
     * Kind 9 keeps only the context, for getCacheDirectory. Any other kind builds two JsFunction
     * objects, each on an engine from its own getEngine call with the same context and
     * SdkVersionInfo.current(), and both use the pass-through converter for input and output.
     */
    public TaskDispatcher(Context context, int kind) {
        this.kind = kind;

        if (kind == 9) {
            first = null;
            second = context;
        } else {

            JsEngineRef dictionaryEngine = AdServices.instance.jsEngineFactory.getEngine(
                    context,
                    SdkVersionInfo.current());

            JsonConverter converter = JsonConverters.PASS_THROUGH;

            first = new JsFunction<>(dictionaryEngine.engine,
                    "google.afma.request.getAdDictionary",
                    converter,
                    converter);

            JsEngineRef constantsEngine = AdServices.instance.jsEngineFactory.getEngine(
                    context,
                    SdkVersionInfo.current());

            second = new JsFunction<>(constantsEngine.engine,
                    "google.afma.sdkConstants.getSdkConstants",
                    converter,
                    converter);
        }
    }

    /**
     * Kind 24: a handler is required only when a listener is given. Without a listener the handler
     * is dropped and both slots stay null, so postVideoSizeChanged never touches the handler.
     */
    public TaskDispatcher(Handler handler, VideoEventListener listener) {
        kind = 24;
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        first = handler;
        second = listener;
    }

    public TaskDispatcher(e3_2 adapter, p2_2 callback) {
        kind = 3;
        second = adapter;
        first = callback;
    }

    public TaskDispatcher(com.google.android.gms.internal.ads.m3_2 callback, p2_2 mediationCallback) {
        kind = 4;
        first = callback;
        second = mediationCallback;
    }

    public TaskDispatcher(p8_2 parent, Map params) {
        kind = 11;
        second = parent;
        first = params;
    }

    public TaskDispatcher(eb_2 service, z5_2 callback) {
        kind = 17;
        second = service;
        first = callback;
    }

    public TaskDispatcher(lc event, Throwable error) {
        kind = 18;
        first = event;
        second = error;
    }

    public TaskDispatcher(ug source) {
        this(19, null);
    }

    public TaskDispatcher(String eventName, Bundle params) {
        kind = 7;
        first = eventName;
        second = params;
    }

    public TaskDispatcher(String eventName, Map params) {
        kind = 13;
        second = eventName;
        first = params;
    }

    public TaskDispatcher(String path, JsMessageHandler handler) {
        kind = 12;
        first = path;
        second = handler;
    }

    /**
     * Kind 0: first starts as an empty HashMap and second holds the source.
     */
    public TaskDispatcher(ParameterSource source) {
        kind = 0;
        second = source;
        first = new HashMap<>();
    }

    public TaskDispatcher(JsEngineManager manager, JsEngine engine) {
        kind = 2;
        second = manager;
        first = engine;
    }

    public TaskDispatcher(AdWebView webView, String action) {
        kind = 5;
        first = webView;
        second = action;
    }

    /**
     * Kind 5 with an empty action, which dispatchError reports as "".
     */
    public TaskDispatcher(AdWebView newValue) {
        this(newValue, "");
    }

    public TaskDispatcher(AdLoadTask task, String signals) {
        kind = 8;
        second = task;
        first = signals;
    }

    public TaskDispatcher(ListenerChain chain, CompletionCallback callback) {
        kind = 10;
        second = chain;
        first = callback;
    }

    public TaskDispatcher(RenderTarget target, AdWebView webView) {
        kind = 15;
        first = target;
        second = webView;
    }

    public TaskDispatcher(OfflinePingStore store, OfflinePing ping) {
        kind = 14;
        first = store;
        second = ping;
    }

    public TaskDispatcher(RenderListenerHolder holder, RenderRequest request) {
        kind = 16;
        first = holder;
        second = request;
    }

    /**
     * Appends to the first list of a kind 22 builder and returns this for chaining.
     */
    public TaskDispatcher addFirst(PipelineStage encodedImage) {

        ((List<PipelineStage>) first).add(encodedImage);
        return this;
    }

    public TaskDispatcher addSecond(PipelineStage encodedImage) {

        ((List<PipelineStage>) second).add(encodedImage);
        return this;
    }

    /**
     * Passes the two stage lists and null to StagedPipeline.
     */
    public StagedPipeline build() {
        return new StagedPipeline<>(
                (List<PipelineStage>) first, (List<PipelineStage>) second, null);
    }

    /**
     * Kind 5: sends an onError event carrying the message and the stored action. With no web view
     * in first, the JSON is built but nothing is sent.
     */
    public void dispatchError(String error) {
        try {

            JSONObject stateJ = new JSONObject().put("message", error).put("action", (String) second);
            if (first != null) {
                ((AdWebView) first).dispatchEvent("onError", stateJ);
            }

        } catch (JSONException e) {
            AdLog.warn("Error occurred while dispatching error event.", e);
        }
    }

    public void postVideoSizeChanged(int width, int height, int rotation, float pixelRatio) {
        // Posts only when a listener exists, and the kind 24 constructor then guarantees a
        // non-null handler. The VideoSizeTask runs later on the handler's thread.
        if ((VideoEventListener) second != null) {
            ((Handler) first)
                    .post(new VideoSizeTask(this, width, height, rotation, pixelRatio));
        }
    }

    public void dispatchSizeChanged(int x, int y, int width, int height) {
        // Builds a JSON payload and sends it to the web view in first under a fixed event name; a
        // JSONException is logged and nothing is sent.
        try {

            JSONObject jsonpo = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);

            ((AdWebView) first).dispatchEvent("onSizeChanged", jsonpo);

        } catch (JSONException e) {
            AdLog.warn("Error occurred while dispatching size change.", e);
        }
    }

    public void dispatchScreenInfoChanged(int width, int height, int maxSizeWidth, int maxSizeHeight, float density, int rotation) {
        try {
            // density is put as a double, and JSONObject rejects NaN or infinite values with a
            // JSONException, which is logged below.
            JSONObject jsonPo = new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxSizeWidth)
                    .put("maxSizeHeight", maxSizeHeight).put("density", density).put("rotation", rotation);


            ((AdWebView) first).dispatchEvent("onScreenInfoChanged", jsonPo);

        } catch (JSONException e) {
            AdLog.warn(
                    "Error occurred while obtaining screen information.",
                    e);
        }
    }

    public void dispatchStateChange(String state) {
        try {

            JSONObject jsonPo = new JSONObject().put("state", state);
            ((AdWebView) first).dispatchEvent("onStateChanged", jsonPo);
        } catch (JSONException e) {
            AdLog.warn("Error occurred while dispatching state change.", e);
        }
    }

    /**
     * Kind 23: the first call copies first into a new unmodifiable map stored in second, and later
     * calls return that same map, so entries added to first afterwards are not seen. synchronized
     * keeps two threads from building separate snapshots.
     */
    public synchronized Map<String, String> getUnmodifiableMap() {
        if ((Map) second == null) {
            second = Collections.unmodifiableMap(new HashMap<>((Map) first));
        }

        return (Map) second;
    }

}
