// Stands in for androidx.core's reply consumer: ends the pending request for a key and answers everyone who joined it.
package provider;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class PendingReplyConsumer implements Consumer<FontLoader.Result> {
   private final String key;

   public PendingReplyConsumer(String key) {
      this.key = key;
   }

   public void accept(FontLoader.Result result) {
      ArrayList<Consumer<FontLoader.Result>> consumers;
      synchronized (FontLoader.lock) {
         consumers = FontLoader.pending.remove(key);
      }
      for (Consumer<FontLoader.Result> consumer : consumers) {
         consumer.accept(result);
      }
   }
}
