// Stands in for androidx.core's package-private FontRequestWorker: loads provider fonts, caches them, holds pending requests.
package provider;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.core.util.Consumer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.font.TypefaceCompatImpl;
import app.font.TypefaceFileUtil;

public final class FontLoader {
   public static final LruCache<String, Typeface> cache = new LruCache<>(16);
   public static final ExecutorService executor =
         new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
   public static final Object lock = new Object();
   public static final SimpleArrayMap<String, ArrayList<Consumer<Result>>> pending = new SimpleArrayMap<>();

   /** Copies the provider's font to a temp file, creates the typeface and caches it under key. */
   public static Result load(String key, Context context, FontQuery query, int style) {
      // Unlike androidx.core's worker, which first returns a typeface already cached under key and
      // otherwise asks the font provider for its font list, this stub never checks the cache
      // before loading and reads query.uri directly.
      File file = TypefaceFileUtil.createTempFile(context);
      if (file == null) {
         return new Result(null, FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
      }
      try (InputStream stream = context.getContentResolver().openInputStream(query.uri)) {
         if (!TypefaceFileUtil.copyStreamToFile(file, stream)) {
            return new Result(null, FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
         }
         Typeface typeface = TypefaceCompatImpl.createFromFile(file);
         if (typeface == null) {
            return new Result(null, FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
         }
         cache.put(key, typeface);
         return new Result(typeface, FontRequestCallback.RESULT_OK);
      } catch (IOException | RuntimeException e) {
         return new Result(null, FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
      } finally {
         file.delete();
      }
   }

   public static final class Result {
      public final Typeface typeface;
      public final int status;

      public Result(Typeface typeface, int status) {
         this.typeface = typeface;
         this.status = status;
      }
   }
}
