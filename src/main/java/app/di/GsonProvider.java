package app.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import modules.AppModule;

/**
 * Builds Gson through its constructor (the default settings: identity field naming, no custom
 * adapters or factories), a new instance on each get().
 */
public final class GsonProvider implements Factory {
    public final AppModule module;

    public GsonProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        this.module.getClass();
        return new Gson();
    }

}
