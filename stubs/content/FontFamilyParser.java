// Stands in for androidx.core's font-family resource entries (FontResourcesParserCompat).
package content;

import provider.FontQuery;

public final class FontFamilyParser {
   public interface FamilyEntry {
   }

   /** A family of font resources, each with its style. */
   public static final class FilesEntry implements FamilyEntry {
      public final int[] fontIds;
      public final int[] styles;

      public FilesEntry(int[] fontIds, int[] styles) {
         this.fontIds = fontIds;
         this.styles = styles;
      }
   }

   /** A family fetched from a font provider; fetchStrategy 0 is blocking, timeout in ms (-1: none). */
   public static final class ProviderEntry implements FamilyEntry {
      public final FontQuery request;
      public final int fetchStrategy;
      public final int timeout;
      public final String systemFontFamilyName;

      public ProviderEntry(FontQuery request, int fetchStrategy, int timeout, String systemFontFamilyName) {
         this.request = request;
         this.fetchStrategy = fetchStrategy;
         this.timeout = timeout;
         this.systemFontFamilyName = systemFontFamilyName;
      }
   }
}
