// Stands in for androidx.core's ResourcesCompat.FontCallback: hands a font result to a handler.
package content;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public final class FontResources {
   public abstract static class TypefaceCallback {
      public abstract void onTypeface(Typeface typeface);

      public abstract void onFailure(int reason);

      /** The given handler, or one on the main looper. */
      public static Handler resolveHandler(Handler handler) {
         return handler == null ? new Handler(Looper.getMainLooper()) : handler;
      }

      public void notifySuccess(Typeface typeface, Handler handler) {
         resolveHandler(handler).post(() -> onTypeface(typeface));
      }

      public void notifyFailure(int reason, Handler handler) {
         resolveHandler(handler).post(() -> onFailure(reason));
      }
   }
}
