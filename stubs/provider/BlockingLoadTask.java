// Stands in for androidx.core's blocking font request task: runs FontLoader.load.
package provider;

import android.content.Context;

import java.util.concurrent.Callable;

public class BlockingLoadTask implements Callable<FontLoader.Result> {
   private final String key;
   private final Context context;
   private final FontQuery query;
   private final int style;

   public BlockingLoadTask(String key, Context context, FontQuery query, int style) {
      this.key = key;
      this.context = context;
      this.query = query;
      this.style = style;
   }

   public FontLoader.Result call() {
      return FontLoader.load(key, context, query, style);
   }
}
