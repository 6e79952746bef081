// Stands in for androidx.core's package-private TypefaceCompat implementations: typefaces from font files.
package app.font;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import content.FontFamilyParser.FilesEntry;

public class TypefaceCompatImpl {
   /** Copies the font resource to a temp file and creates the typeface from it; null when that fails. */
   public Typeface createFromFontFile(Context context, Resources resources, int id, String path, int style) {
      File file = TypefaceFileUtil.createTempFile(context);
      if (file == null) {
         return null;
      }
      try {
         if (!TypefaceFileUtil.copyResourceToFile(file, resources, id)) {
            return null;
         }
         return createFromFile(file);
      } catch (RuntimeException e) {
         return null;
      } finally {
         file.delete();
      }
   }

   /** The typeface of a font file (TrueType, OpenType or a collection, told by its first four bytes); null for any other file. */
   public static Typeface createFromFile(File file) {
      int tag;
      try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
         tag = input.readInt();
      } catch (IOException e) {
         return null;
      }
      // 0x00010000, "OTTO", "true" and "ttcf"
      if (tag != 0x00010000 && tag != 0x4F54544F && tag != 0x74727565 && tag != 0x74746366) {
         return null;
      }
      return Typeface.createFromFile(file);
   }

   /** Uses the family's font for the style, else its first font; null for an empty family. */
   public Typeface createFromFamilyEntry(Context context, FilesEntry entry, Resources resources, int style) {
      if (entry.fontIds.length == 0) {
         return null;
      }
      int chosen = 0;
      for (int i = 0; i < entry.fontIds.length; i++) {
         if (entry.styles[i] == style) {
            chosen = i;
         }
      }
      return createFromFontFile(context, resources, entry.fontIds[chosen], null, style);
   }
}
