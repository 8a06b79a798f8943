/*
 * Two constructors fix the selector, so callers choose the product by which constructor they use.
 * The LocalModule constructor sets 0, and get() builds a TimeFormatter from the Application. The
 * two-Provider constructor sets 1, and get() combines a DispatcherProvider and an AppDatabase into
 * a FavoritesCountRepository.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import com.zendefen.data.service.local.AppDatabase;

import core.TimeFormatter;
import modules.LocalModule;
import domain.common.DispatcherProvider;
import app.local.FavoritesCountRepository;

public final class LocalServiceFactory implements Factory {
    public final int selector;
    /**
     * Typed Object because it holds a LocalModule for selector 0 and a Provider of AppDatabase for
     * selector 1; only the selector 1 branch reads it.
     */
    public final Object holder;
    public final Provider provider;

    public LocalServiceFactory(LocalModule holder, Provider provider) {
        selector = 0;
        this.holder = holder;
        this.provider = provider;
    }

    public LocalServiceFactory(Provider provider, Provider holder) {
        selector = 1;
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider provider = this.provider;
        Object holder = this.holder;
        switch (selector) {
            case 0:
                {
                    Application application = (Application) provider.get();
                    return new TimeFormatter(application);
                }
            // Reached with selector 1. Holder is a javax.inject.Provider only in that case, so the cast below
            // holds.
            default:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    // The dispatcher is fetched first, then the database, which is the AppDatabase
                    // type that SharedPrefsFactory builds in its default branch.
                    AppDatabase database = (AppDatabase) ((Provider) holder).get();
                    return new FavoritesCountRepository(dispatcherProvider, database);
                }
        }
    }
}
