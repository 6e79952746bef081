package com.bumptech.glide.load;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * T is the source type taken by both methods; Z is the type wrapped by the result of decode.
 */
public interface f_2<T, Z> {
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;

    boolean handles(T source, Options options) throws IOException;
}
