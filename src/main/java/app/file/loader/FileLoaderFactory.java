package app.file.loader;

import a3.x_2;

import java.io.File;

import x2.h_2;
import x2.j_2;

/**
 * Wraps a File model in a FileResource; the size arguments and options are ignored.
 */
public final class FileLoaderFactory implements j_2 {
    @Override
    public final x_2 a(Object model, int i, int i1, h_2 options) {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public final boolean b(Object model, h_2 options) {
        return true;
    }
}
