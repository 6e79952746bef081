// Stands in for androidx.core's package-private RequestExecutor.ReplyRunnable: runs a task, posts its value to a consumer.
package provider;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

public final class ReplyRunnable<T> implements Runnable {
   private final Handler handler;
   private final Callable<T> task;
   private final Consumer<T> consumer;

   public ReplyRunnable(Handler handler, Callable<T> task, Consumer<T> consumer) {
      this.handler = handler;
      this.task = task;
      this.consumer = consumer;
   }

   public void run() {
      T value;
      try {
         value = task.call();
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
      handler.post(() -> consumer.accept(value));
   }
}
