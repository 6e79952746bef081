// Stands in for androidx.core's success reply runnable: gives the typeface to the caller's TypefaceCallback.
package provider;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import app.font.TypefaceCompat.CallbackHolder;

/**
 * Ignores the HandlerCallback argument and calls the CallbackHolder's inner callback, unlike
 * androidx, which calls onTypefaceRetrieved.
 */
public final class SuccessRunnable implements Runnable {
   private final FontRequestCallback callback;
   private final Typeface typeface;

   public SuccessRunnable(HandlerCallback handlerCallback, FontRequestCallback callback, Typeface typeface) {
      this.callback = callback;
      this.typeface = typeface;
   }

   public void run() {
      CallbackHolder holder = (CallbackHolder) callback;
      if (holder.callback != null) {
         holder.callback.onTypeface(typeface);
      }
   }
}
