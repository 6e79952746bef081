package com.bumptech.glide.load;

import java.io.IOException;

import engine.DecodedResource;
import options.DecodeOptions;

/**
 * T is the source type taken by both methods; Z is the type wrapped by the result of a.
 */
public interface f_2<T, Z> {
    DecodedResource<Z> a(T source, int first, int second, DecodeOptions options) throws IOException;

    boolean b(T source, DecodeOptions options) throws IOException;
}
