// Stands in for androidx.core's asynchronous font request task: runs FontLoader.load as the blocking one does.
package provider;

import android.content.Context;

public final class AsyncLoadTask extends BlockingLoadTask {
   public AsyncLoadTask(String key, Context context, FontQuery query, int style) {
      super(key, context, query, style);
   }
}
