/*
 * Moves font data to disk or into memory. Raw resources and arbitrary streams are copied into a
 * file. An empty, uniquely named file is created in the app cache directory. The content behind a
 * URI is memory-mapped read-only. copyResourceToFile opens the resource, hands the stream to
 * copyStreamToFile and always closes it. Failures are reported as false or null rather than as
 * exceptions from the copy and mapping steps.
 */
package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class TypefaceFileUtil {
   /**
    * Returns copyStreamToFile's result; a failure while closing the resource stream is ignored, so
    * it cannot change that result.
    */
   public static boolean copyResourceToFile(File file, Resources resources, int id) {
      InputStream stream = null;
      try {
         stream = resources.openRawResource(id);
         return copyStreamToFile(file, stream);
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
            }
         }
      }
   }

   public static boolean copyStreamToFile(File file, InputStream stream) {
      // Disk writes are allowed for this thread only during the copy; the previous policy is
      // restored in the finally block whether the copy succeeds or fails.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
      FileOutputStream output = null;
      try {
         // Opening with append false truncates anything already in the file before writing.
         output = new FileOutputStream(file, false);
         byte[] buffer = new byte[1024];

         // Copies in chunks of up to 1024 bytes until read returns -1; for example a 2500-byte
         // stream read in full chunks is written as 1024, 1024 and 452 bytes.
         while (true) {
            int read = stream.read(buffer);
            if (read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }

         return true;
      } catch (IOException e) {
         Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
         return false;
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException e) {
            }
         }

         StrictMode.setThreadPolicy(policy);
      }
   }

   /**
    * Names files ".font<pid>-<tid>-<n>", for example pid 1234 and tid 5678 first try
    * ".font1234-5678-0". n runs from 0 to 99, skipping names that already exist or fail with
    * IOException. Null is returned when there is no cache directory or all 100 attempts fail.
    */
   public static File createTempFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir == null) {
         return null;
      } else {
         StringBuilder builder = new StringBuilder(".font");
         builder.append(android.os.Process.myPid());
         builder.append("-");
         builder.append(android.os.Process.myTid());
         builder.append("-");
         String prefix = builder.toString();

         for (int attempt = 0; attempt < 100; ++attempt) {
            File file = new File(cacheDir, prefix + attempt);

            boolean created;
            try {
               created = file.createNewFile();
            } catch (IOException e) {
               continue;
            }

            if (created) {
               return file;
            }
         }

         return null;
      }
   }

   /**
    * Opens the URI read-only, honouring the cancellation signal, and maps the whole file. The
    * mapping stays usable after the descriptor and stream are closed by try-with-resources. A null
    * descriptor or any IOException gives null.
    */
   public static ByteBuffer mapUriToBuffer(Context context, CancellationSignal signal, Uri uri) {
      ContentResolver resolver = context.getContentResolver();

      try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", signal)) {
         if (descriptor == null) {
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            return buffer;
         }
      } catch (IOException e) {
         return null;
      }
   }
}
