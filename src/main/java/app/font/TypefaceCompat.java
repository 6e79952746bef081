/*
 * Builds Typeface objects for font resources and parsed font family entries, choosing a
 * platform-specific TypefaceCompatImpl once, when the class loads. Both public creation paths put
 * every non-null result into a shared 16-entry LRU cache, keyed by resource package, id and style.
 * For provider entries, fetchTypeface first tries a family already installed on the system.
 * Otherwise it loads through FontLoader, either blocking on the calling thread, blocking with a
 * timeout on FontLoader's executor, or asynchronously. The asynchronous path joins identical
 * requests through FontLoader.pending under FontLoader.lock and returns null, so its typeface
 * arrives only through the callback.
 */
package app.font;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import content.FontFamilyParser.FamilyEntry;
import content.FontFamilyParser.FilesEntry;
import content.FontFamilyParser.ProviderEntry;
import content.FontResources.TypefaceCallback;
import provider.AsyncLoadTask;
import provider.BlockingLoadTask;
import provider.FailureRunnable;
import provider.FontLoader;
import provider.FontQuery;
import provider.HandlerCallback;
import provider.PendingReplyConsumer;
import provider.ReplyRunnable;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import provider.ResultConsumer;
import provider.SuccessRunnable;
import androidx.core.util.Consumer;

public class TypefaceCompat {
   public static final TypefaceCompatImpl impl;
   public static final LruCache<String, Typeface> cache;

   static {
      TypefaceCompatImpl selected;
      // Checked from the newest level down, so each device gets the highest implementation its SDK
      // level allows.
      if (Build.VERSION.SDK_INT >= 29) {
         selected = new Api29Impl();
      } else if (Build.VERSION.SDK_INT >= 28) {
         selected = new Api28Impl();
      } else if (Build.VERSION.SDK_INT >= 26) {
         selected = new Api26Impl();
      } else {
         // Below API 26, the API 24 implementation is used only when Api24Impl.reflectedMethod is
         // non-null; otherwise, and on anything older than 24, BaseImpl is the fallback.
         boolean api24Usable = false;
         if (Build.VERSION.SDK_INT >= 24) {
            Method method = Api24Impl.reflectedMethod;
            if (method == null) {
               Log.w("TypefaceCompatApi24Impl",
                     "Unable to collect necessary private methods.Fallback to legacy implementation.");
            }
            api24Usable = method != null;
         }
         if (api24Usable) {
            selected = new Api24Impl();
         } else {
            selected = new BaseImpl();
         }
      }

      impl = selected;
      // Holds at most 16 typefaces; the least recently used one is evicted when a 17th is added.
      cache = new LruCache<>(16);
   }

   /**
    * Gives the key used by the shared cache, for example package "pkg", id 2131230720 and style 1
    * give "pkg-2131230720-1"; the package name comes from resources.getResourcePackageName, which
    * throws if id is not a known resource.
    */
   public static String createCacheKey(Resources resources, int id, int style) {
      StringBuilder builder = new StringBuilder();
      builder.append(resources.getResourcePackageName(id));
      builder.append("-");
      builder.append(id);
      builder.append("-");
      builder.append(style);
      return builder.toString();
   }

   /**
    * Delegates the actual load to the selected impl; a null result is returned as is and is not
    * cached.
    */
   public static Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
      Typeface typeface = impl.createFromFontFile(context, resources, id, path, style);
      if (typeface != null) {
         String key = createCacheKey(resources, id, style);
         cache.put(key, typeface);
      }

      return typeface;
   }

   /**
    * Provider entries may finish synchronously or later through callback and handler; file entries
    * are built at once and reported to the callback right away; the failure code for both paths is
    * -3.
    */
   public static Typeface fetchTypeface(Context context, FamilyEntry entry, Resources resources, int id, int style,
         TypefaceCallback callback, Handler handler, boolean useEntrySettings) {
      Typeface typeface;
      fetch: {
         if (entry instanceof ProviderEntry) {
            ProviderEntry providerEntry = (ProviderEntry) entry;
            String familyName = providerEntry.systemFontFamilyName;
            typeface = null;
            // A family that is already installed on the system needs no download
            Typeface systemTypeface;
            // Typeface.create with an unknown family name falls back to the default typeface, so a
            // result equal to DEFAULT (style 0) is treated as "not installed" and discarded.
            if (familyName != null && !familyName.isEmpty()) {
               systemTypeface = Typeface.create(familyName, 0);
               Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
               if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                  systemTypeface = null;
               }
            } else {
               systemTypeface = null;
            }

            if (systemTypeface != null) {
               if (callback != null) {
                  callback.notifySuccess(systemTypeface, handler);
               }

               // Returns before the resource cache at the end is filled, so a system family is
               // never stored there.
               return systemTypeface;
            }

            boolean blocking;
            // With entry settings, fetchStrategy 0 means blocking; without them, the load blocks
            // only when there is no callback to deliver an asynchronous result to.
            if (useEntrySettings) {
               blocking = providerEntry.fetchStrategy == 0;
            } else {
               blocking = callback == null;
            }

            // A timeout of -1 selects the direct load on the calling thread; any other value
            // bounds the wait on the executor in milliseconds.
            int timeout;
            if (useEntrySettings) {
               timeout = providerEntry.timeout;
            } else {
               timeout = -1;
            }

            Handler callbackHandler = TypefaceCallback.resolveHandler(handler);
            CallbackHolder holder = new CallbackHolder(callback);
            FontQuery query = providerEntry.request;
            HandlerCallback handlerCallback = new HandlerCallback(holder, callbackHandler);
            if (blocking) {
               // Keys FontLoader.cache and FontLoader.pending by query id and style, for example
               // id "abc" with style 2 gives "abc-2".
               String key = query.id + "-" + style;
               Typeface cached = FontLoader.cache.get(key);
               if (cached != null) {
                  // Even a cache hit is reported by posting to the callback handler, so the
                  // callback runs there rather than inside this call.
                  callbackHandler.post(new SuccessRunnable(handlerCallback, holder, cached));
                  typeface = cached;
               } else if (timeout == -1) {
                  // Loads synchronously on the current thread with no time limit and hands the
                  // result to handlerCallback before returning its typeface.
                  FontLoader.Result result = FontLoader.load(key, context, query, style);
                  handlerCallback.onResult(result);
                  typeface = result.typeface;
               } else {
                  BlockingLoadTask task = new BlockingLoadTask(key, context, query, style);
                  try {
                     // The task runs on FontLoader's shared executor while this thread waits up to
                     // timeout milliseconds for it.
                     Future future = FontLoader.executor.submit(task);
                     long timeoutMillis = timeout;
                     Object value;
                     try {
                        value = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                     } catch (ExecutionException e) {
                        throw new RuntimeException(e);
                     } catch (InterruptedException e) {
                        throw e;
                     } catch (TimeoutException e) {
                        // A timeout is turned into an InterruptedException so it reaches the same
                        // catch below as a real interrupt, and both end in failure code -3 with a
                        // null return.
                        throw new InterruptedException("timeout");
                     }

                     FontLoader.Result result = (FontLoader.Result) value;
                     handlerCallback.onResult(result);
                     typeface = result.typeface;
                  } catch (InterruptedException e) {
                     FontRequestCallback failedCallback = handlerCallback.callback;
                     handlerCallback.handler.post(new FailureRunnable(handlerCallback, failedCallback, -3));
                  }
               }
            } else {
               String key = query.id + "-" + style;
               Typeface cached = FontLoader.cache.get(key);
               if (cached != null) {
                  callbackHandler.post(new SuccessRunnable(handlerCallback, holder, cached));
                  typeface = cached;
               } else {
                  ResultConsumer consumer = new ResultConsumer(handlerCallback);
                  // Checking and registering under the lock ensures that only the first caller for
                  // a key starts a load; later callers only add their consumer.
                  synchronized (FontLoader.lock) {
                     SimpleArrayMap<String, ArrayList<Consumer<FontLoader.Result>>> pending = FontLoader.pending;
                     ArrayList<Consumer<FontLoader.Result>> waiting = pending.getOrDefault(key, null);
                     // A request for the same font is already running; wait for its reply
                     if (waiting != null) {
                        waiting.add(consumer);
                        // Leaves the whole fetch block with typeface still null, so nothing is
                        // cached and the result reaches this caller only through its consumer.
                        break fetch;
                     }

                     ArrayList<Consumer<FontLoader.Result>> consumers = new ArrayList<>();
                     consumers.add(consumer);
                     pending.put(key, consumers);
                  }

                  // The load task is created and queued outside the lock, after this request has
                  // been registered as the first waiter for its key.
                  AsyncLoadTask task = new AsyncLoadTask(key, context, query, style);
                  ExecutorService executor = FontLoader.executor;
                  PendingReplyConsumer replyConsumer = new PendingReplyConsumer(key);
                  // A Handler built with no arguments needs a Looper on the current thread, so
                  // threads without one reply through the main looper instead.
                  Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                        : new Handler();
                  ReplyRunnable runnable = new ReplyRunnable<>(replyHandler, task, replyConsumer);
                  ((ThreadPoolExecutor) executor).execute(runnable);
               }
            }
         } else {
            // Every entry that is not a ProviderEntry is cast to FilesEntry, so only those two
            // kinds of FamilyEntry can be handled.
            typeface = impl.createFromFamilyEntry(context, (FilesEntry) entry, resources, style);
            if (callback != null) {
               if (typeface != null) {
                  callback.notifySuccess(typeface, handler);
               } else {
                  callback.notifyFailure(-3, handler);
               }
            }
         }
      }

      // Reached by every path except the system-family return; asynchronous requests without a
      // cache hit arrive here with null and are not cached.
      if (typeface != null) {
         String key = createCacheKey(resources, id, style);
         cache.put(key, typeface);
      }

      return typeface;
   }

   /**
    * Carries a TypefaceCallback where a FontRequestCallback is expected.
    */
   public static class CallbackHolder extends FontRequestCallback {
      /**
       * The TypefaceCallback given to fetchTypeface, which may be null when the caller wants only
       * the return value.
       */
      public TypefaceCallback callback;

      public CallbackHolder(TypefaceCallback callback) {
         this.callback = callback;
      }
   }
}
