/*
 * Asks each parser in list order for an image's orientation or type, and returns the first answer
 * that is not the "unknown" value (-1 or UNKNOWN). The stream is marked once and reset after every
 * parser, even one that throws, so each parser starts reading from the same place. A stream
 * without mark support is first wrapped in a RecyclableBufferedInputStream built with the given
 * ArrayPool.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class d_2 {
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // The reset after each parser needs mark support, so a stream without it is wrapped first.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The read limit is 5242880 bytes (5 MiB). A parser that reads past it may invalidate the
        // mark, and the following reset can then throw IOException.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs in finally, so the next parser starts at the marked position even after a
                // parser throws. The exception still propagates and skips the remaining parsers.
                inputStream.reset();
            }
        }
        // Reached when the list is empty or every parser returned -1.
        return -1;
    }

    /**
     * Same scheme as getOrientation(...), with UNKNOWN in place of -1.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        // Reached when the list is empty or every parser returned UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
