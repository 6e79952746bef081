// Stands in for androidx.core's pending-request consumer: passes a shared result to one request's callback.
package provider;

import androidx.core.util.Consumer;

public final class ResultConsumer implements Consumer<FontLoader.Result> {
   private final HandlerCallback handlerCallback;

   public ResultConsumer(HandlerCallback handlerCallback) {
      this.handlerCallback = handlerCallback;
   }

   public void accept(FontLoader.Result result) {
      handlerCallback.onResult(result);
   }
}
