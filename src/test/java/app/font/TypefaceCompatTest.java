/*
 * Checks the typeface loader under Robolectric's native graphics mode: resource fonts, cache keys,
 * and family entries fetched from files or from a content provider. A Resources subclass serves a
 * bundled TrueType file for the FONT id. provider() registers content URIs whose stream supplier
 * bumps a shared open counter and can sleep before answering. fetch() sends every case through
 * TypefaceCompat.fetchTypeface with the same resources and id, so results land in
 * TypefaceCompat.cache or FontLoader.cache. Each test uses its own provider names so that entries
 * cached by other tests cannot answer for it. Recorded callbacks are asserted only after the main
 * looper is idled.
 */
package app.font;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import content.FontFamilyParser.FamilyEntry;
import content.FontFamilyParser.FilesEntry;
import content.FontFamilyParser.ProviderEntry;
import content.FontResources.TypefaceCallback;
import provider.FontLoader;
import provider.FontQuery;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TypefaceCompatTest {
   /**
    * FONT reuses a framework drawable id purely as a number that the overridden openRawResource
    * recognises. MISSING is an id for which createFromResources is expected to return null.
    */
   static final int FONT = android.R.drawable.btn_default, MISSING = 0x7f0f0fff;
   final Context context = RuntimeEnvironment.getApplication();
   final Resources real = context.getResources();
   // Resources whose FONT id is a copy of DejaVu Sans (res/font is not served to tests)
   final Resources res = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
      @Override public InputStream openRawResource(int id) {
         // Only FONT is redirected; any other id, such as the raw sound in the not-a-font test, is
         // opened by the real resources.
         return id == FONT ? getClass().getResourceAsStream("/dejavu_sans.ttf") : super.openRawResource(id);
      }
   };
   /**
    * Counts provider stream opens across all URIs of a test; JUnit builds a new test object per
    * method, so each test starts from zero.
    */
   final AtomicInteger opened = new AtomicInteger();

   /**
    * Keeps successes and failure reasons in one list in arrival order, so a test can compare the
    * whole sequence, for example [typeface, -3].
    */
   static class Recorder extends TypefaceCallback {
      final List<Object> got = new ArrayList<>();
      @Override public void onTypeface(Typeface typeface) { got.add(typeface); }
      @Override public void onFailure(int reason) { got.add(reason); }
   }

   /**
    * A typeface counts as a loaded font only if it is non-null and differs from the default
    * typeface, so a fallback to the default cannot pass as a success.
    */
   static boolean isFont(Typeface t) {
      return t != null && !t.equals(Typeface.create(Typeface.DEFAULT, 0));
   }

   @Test public void cacheKeyIsPackageIdStyle() {
      // The key joins the resource package name, the id and the style with hyphens; the package is
      // android because FONT is a framework id.
      assertEquals("android-" + FONT + "-1", TypefaceCompat.createCacheKey(res, FONT, 1));
   }

   @Test public void createFromResourcesCachesOnlyATypeface() {
      Typeface t = TypefaceCompat.createFromResources(context, res, FONT, "res/font/f.ttf", 2);
      assertTrue(isFont(t));
      // The loaded typeface must sit in the cache under the same key that createCacheKey builds
      // for style 2.
      assertSame(t, TypefaceCompat.cache.get(TypefaceCompat.createCacheKey(res, FONT, 2)));
      // A failed load returns null rather than a default typeface.
      assertNull(TypefaceCompat.createFromResources(context, res, MISSING, "res/font/m.ttf", 0));
   }

   @Test public void aFileThatIsNotAFontFailsAndIsNotCached() {
      // A raw sound resource is real data but not a font, so loading it must fail and must leave
      // no cache entry behind.
      int wav = com.dravezo.masajati.R.raw.sound_pop;
      assertNull(TypefaceCompat.createFromResources(context, res, wav, "res/font/w.ttf", 0));
      assertNull(TypefaceCompat.cache.get(TypefaceCompat.createCacheKey(res, wav, 0)));
      Uri uri = Uri.parse("content://fonts/junk");
      // Sixty-four zero bytes served for this URI drive the same failure down the provider path.
      shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[64]));
      Recorder callback = new Recorder();
      assertNull(fetch(new ProviderEntry(new FontQuery(uri), 0, 5000, null), 0, callback, true));
      // Idling the main looper runs anything posted to it, so the recorded list is complete before
      // it is compared.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(-3), callback.got);
      // FontLoader's key is the URI, a hyphen and the style, here 0; no entry means the failed
      // load was not cached.
      assertNull(FontLoader.cache.get(uri + "-0"));
   }

   @Test public void filesEntryReportsSuccessOrFailure() {
      Recorder callback = new Recorder();
      // A files entry naming FONT with style 0 loads through the overridden resources and is
      // cached under the resource key for the requested style 3.
      Typeface t = fetch(new FilesEntry(new int[] {FONT}, new int[] {0}), 3, callback, false);
      assertTrue(isFont(t));
      assertSame(t, TypefaceCompat.cache.get(TypefaceCompat.createCacheKey(res, FONT, 3)));
      // An empty files entry has nothing to load, so the fetch returns null and the callback gets
      // -3 after the earlier success.
      assertNull(fetch(new FilesEntry(new int[0], new int[0]), 3, callback, false));
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(t, -3), callback.got);
   }

   @Test public void installedFamilyIsReturnedAtOnce() {
      Recorder callback = new Recorder();
      // A provider entry whose family is already on the system resolves to that system typeface
      // without opening the provider, so the counter stays at zero.
      Typeface t = fetch(provider("i", "serif", 0, 1, 0), 0, callback, true);
      assertEquals(Typeface.create("serif", 0), t);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(t), callback.got);
      assertEquals(0, opened.get());
   }

   @Test public void blockingFetchLoadsFromProvider() {
      // An unknown family sends the fetch to the provider; with no callback and useEntry false,
      // the call returns the loaded font directly.
      Typeface t = fetch(provider("b", "no-such-family", 0, 1, 0), 4, null, false);
      assertTrue(isFont(t));
      assertEquals(1, opened.get());
      // the provider font is now cached under its query key
      assertSame(t, fetch(provider("b", null, 0, 1, 0), 4, null, false));
      // The count stays at 1, so the second fetch was served from the cache and not from a new
      // open.
      assertEquals(1, opened.get());
   }

   @Test public void blockingFetchFailsWithMinus3AfterTimeout() throws Exception {
      Recorder callback = new Recorder();
      // The entry's timeout of 20 is far below the supplier's 300 ms sleep, so the fetch returns
      // null and the callback receives -3.
      assertNull(fetch(provider("t", null, 0, 20, 300), 0, callback, true));
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(-3), callback.got);
      FontLoader.executor.submit(() -> { }).get(); // the late load ends inside this test
   }

   @Test public void asyncFetchesForOneKeyShareOneLoad() throws Exception {
      Recorder first = new Recorder(), second = new Recorder();
      // A 500 ms delay keeps the first load pending while the second fetch for the same entry
      // arrives.
      ProviderEntry entry = provider("a", null, 1, 1, 500);
      assertNull(fetch(entry, 0, first, true));
      assertNull(fetch(entry, 0, second, true));
      // Waiting on an empty task from FontLoader's executor lets the pending load finish before
      // the looper delivers callbacks.
      FontLoader.executor.submit(() -> { }).get();
      shadowOf(Looper.getMainLooper()).idle();
      // One open for two requests shows that both callbacks were attached to a single load.
      assertEquals(1, opened.get());
      assertTrue(isFont((Typeface) first.got.get(0)));
      assertEquals(first.got, second.got);
   }

   Typeface fetch(FamilyEntry entry, int style, Recorder callback, boolean useEntry) {
      // Every test passes the overridden resources and the FONT id, so file entries and resource
      // cache keys resolve to the bundled font.
      return TypefaceCompat.fetchTypeface(context, entry, res, FONT, style, callback, null, useEntry);
   }

   /** A provider entry whose font is served after delayMillis; each test its own name (FontLoader caches). */
   ProviderEntry provider(String name, String family, int strategy, int timeout, long delayMillis) {
      Uri uri = Uri.parse("content://fonts/" + name);
      // The supplier runs on each open of the URI, so each open is counted once and waits the
      // delay before the bundled font stream is returned.
      shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> {
         opened.incrementAndGet();
         try {
            Thread.sleep(delayMillis);
         } catch (InterruptedException e) {
            // Supplier cannot throw checked exceptions, so an interrupted sleep is rethrown
            // unchecked.
            throw new IllegalStateException(e);
         }
         return getClass().getResourceAsStream("/dejavu_sans.ttf");
      });
      return new ProviderEntry(new FontQuery(uri), strategy, timeout, family);
   }
}
