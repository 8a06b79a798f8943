/*
 * Glide ResourceDecoder that accepts every model and wraps it, cast to File, in a FileResource
 * without reading the file; width, height and options are ignored.
 */
package app.file.loader;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class FileLoaderFactory implements ResourceDecoder {
    @Override
    public final Resource decode(Object model, int i, int i1, Options options) {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public final boolean handles(Object model, Options options) {
        return true;
    }
}
