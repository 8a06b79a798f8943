package app.file.loader;

import a3.x_2;

import androidx.activity.s_2;

import java.io.File;

/**
 * Holds the File as it was passed in, get returns that same instance, and b releases nothing.
 */
public final class FileResource implements x_2 {

    public final Object file;

    public FileResource(File file) {
        s_2.f(file);
        this.file = file;
    }

    @Override
    public final Class<File> d() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int c() {
        return 1;
    }

    @Override
    public final void b() {

    }
    
}
