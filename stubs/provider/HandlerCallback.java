// Stands in for androidx.core's package-private CallbackWithHandler: reports a load result on a handler.
package provider;

import android.os.Handler;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class HandlerCallback {
   public final FontRequestCallback callback;
   public final Handler handler;

   public HandlerCallback(FontRequestCallback callback, Handler handler) {
      this.callback = callback;
      this.handler = handler;
   }

   public void onResult(FontLoader.Result result) {
      if (result.typeface != null) {
         handler.post(new SuccessRunnable(this, callback, result.typeface));
      } else {
         handler.post(new FailureRunnable(this, callback, result.status));
      }
   }
}
