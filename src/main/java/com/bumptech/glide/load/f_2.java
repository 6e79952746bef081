package com.bumptech.glide.load;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * T is the source type taken by both methods; Z is the type wrapped by the result of a.
 */
public interface f_2<T, Z> {
    Resource<Z> a(T source, int first, int second, Options options) throws IOException;

    boolean b(T source, Options options) throws IOException;
}
