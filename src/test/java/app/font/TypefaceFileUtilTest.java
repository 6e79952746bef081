/*
 * Checks three font file helpers against the Robolectric application's cache directory: copying a
 * stream into a file, creating numbered temp files, and memory-mapping a file URI. Each test
 * writes real files and reads them back, so results are checked on disk.
 */
package app.font;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Process;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypefaceFileUtilTest {
   final Context context = RuntimeEnvironment.getApplication();

   @Test public void copyReplacesTheFileOrReportsFailure() throws IOException {
      File file = new File(context.getCacheDir(), "copy");
      // The old content is longer than the new content, so the later read proves the copy
      // truncates the file rather than overwriting it in place.
      Files.writeString(file.toPath(), "longer old content");
      assertTrue(TypefaceFileUtil.copyStreamToFile(file, new ByteArrayInputStream("new".getBytes())));
      assertEquals("new", Files.readString(file.toPath()));
      // The first read throws, so the copy must report false instead of passing the exception on.
      InputStream broken = new InputStream() {
         @Override public int read() throws IOException { throw new IOException("broken"); }
      };
      assertFalse(TypefaceFileUtil.copyStreamToFile(file, broken));
   }

   @Test public void tempFilesAreNumberedAndNeedACacheDir() {
      // Names are built from the process id, the thread id and a counter; the test expects 0 on
      // the first call and 1 on the next.
      String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
      assertEquals(prefix + "0", TypefaceFileUtil.createTempFile(context).getName());
      assertEquals(prefix + "1", TypefaceFileUtil.createTempFile(context).getName());
      // Without a cache directory there is nowhere to create the file, so null is returned.
      assertNull(TypefaceFileUtil.createTempFile(new ContextWrapper(context) {
         @Override public File getCacheDir() { return null; }
      }));
   }

   @Test public void mapsTheWholeFileOrReturnsNull() throws IOException {
      File file = new File(context.getCacheDir(), "mapped");
      Files.writeString(file.toPath(), "font bytes");
      ByteBuffer buffer = TypefaceFileUtil.mapUriToBuffer(context, null, Uri.fromFile(file));
      assertEquals("font bytes", StandardCharsets.UTF_8.decode(buffer).toString());
      // A file that does not exist maps to null instead of throwing.
      assertNull(TypefaceFileUtil.mapUriToBuffer(context, null, Uri.fromFile(new File(file.getParent(), "none"))));
   }
}
