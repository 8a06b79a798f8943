package transcode;

import a3.x_2;

import x2.h_2;

/**
 * Converts a resource of type Z into one of type R; options are handed through to the
 * implementation.
 */
public interface ResourceTranscoder<Z, R> {
    x_2<R> transcode(x_2<Z> resource, h_2 options);
}
