// Stands in for androidx.core's FontRequest: the content Uri a font provider serves a font at.
package provider;

import android.net.Uri;

public final class FontQuery {
   public final Uri uri;
   public final String id;

   public FontQuery(Uri uri) {
      this.uri = uri;
      this.id = uri.toString();
   }
}
