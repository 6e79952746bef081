// Stands in for androidx.core's failure reply runnable: gives the reason to the caller's TypefaceCallback.
package provider;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import app.font.TypefaceCompat.CallbackHolder;

public final class FailureRunnable implements Runnable {
   private final FontRequestCallback callback;
   private final int reason;

   public FailureRunnable(HandlerCallback handlerCallback, FontRequestCallback callback, int reason) {
      this.callback = callback;
      this.reason = reason;
   }

   public void run() {
      CallbackHolder holder = (CallbackHolder) callback;
      if (holder.callback != null) {
         holder.callback.onFailure(reason);
      }
   }
}
