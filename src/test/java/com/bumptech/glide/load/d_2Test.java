/*
 * Tests header probing over a list of parsers, using streams that lack mark support and one that
 * has it. Each fake parser logs its name plus the first byte it sees, then consumes one more byte.
 * A log entry ending in G therefore shows that the parser started at the stream's beginning. The
 * streams hold a GIF header, which DefaultImageHeaderParser recognises. Tests compare both the
 * answer and the list of parsers that were asked.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.*;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class d_2Test {
   final ArrayPool pool = new LruArrayPool();
   final List<String> asked = new ArrayList<>();

   /** Records its name and the first byte it reads, reads one more, then answers. */
   ImageHeaderParser parser(String name, int orientation, ImageType type) {
      return new ImageHeaderParser() {
         @Override public ImageType getType(InputStream in) throws IOException { read(in); return type; }
         @Override public int getOrientation(InputStream in, ArrayPool p) throws IOException { read(in); return orientation; }
         // The ByteBuffer variants throw, so any call to them fails the test.
         @Override public ImageType getType(ByteBuffer buffer) { throw new UnsupportedOperationException(); }
         @Override public int getOrientation(ByteBuffer buffer, ArrayPool p) { throw new UnsupportedOperationException(); }
         void read(InputStream in) throws IOException {
            // The byte is cast to char so that a G in the log shows the stream was back at its
            // start.
            asked.add(name + (char) in.read());
            in.read();
         }
      };
   }

   /** A GIF header in a stream without mark support. */
   static InputStream gif() {
      return new FilterInputStream(new ByteArrayInputStream("GIF89a\1\0\1\0".getBytes())) {
         // Hiding mark support means the stream by itself cannot be rewound between parsers.
         @Override public boolean markSupported() { return false; }
      };
   }

   @Test public void orientationIsTheFirstAnswerAfterRewinds() throws IOException {
      // Parser a answers -1, so b is asked and its 6 is returned; c is never reached, as the
      // two-entry log confirms.
      List<ImageHeaderParser> parsers = List.of(parser("a", -1, null), parser("b", 6, null), parser("c", 3, null));
      assertEquals(6, d_2.getOrientation(parsers, gif(), pool));
      assertEquals(List.of("aG", "bG"), asked);
   }

   @Test public void typeIsTheFirstKnownAnswerAfterRewinds() throws IOException {
      // The fake parser's UNKNOWN does not end the search; the default parser then reads the
      // header and reports GIF.
      List<ImageHeaderParser> parsers = List.of(parser("a", 0, ImageType.UNKNOWN), new DefaultImageHeaderParser());
      assertEquals(ImageType.GIF, d_2.getType(parsers, gif(), pool));
      assertEquals(List.of("aG"), asked);
   }

   @Test public void nullStreamOrNoAnswerGivesUnknown() throws IOException {
      // A null stream gives -1 and UNKNOWN without asking any parser; the log later holds only the
      // two entries from the markable stream.
      assertEquals(-1, d_2.getOrientation(List.of(parser("a", 1, null)), null, pool));
      assertEquals(ImageType.UNKNOWN, d_2.getType(List.of(parser("a", 1, ImageType.GIF)), null, pool));
      InputStream markable = new ByteArrayInputStream("GIF".getBytes());
      assertEquals(-1, d_2.getOrientation(List.of(parser("a", -1, null)), markable, pool));
      assertEquals(ImageType.UNKNOWN, d_2.getType(List.of(parser("b", 0, ImageType.UNKNOWN)), markable, pool));
      assertEquals(List.of("aG", "bG"), asked);
      // After both probes the markable stream still yields G first, so it was reset to its start.
      assertEquals('G', markable.read());
   }
}
