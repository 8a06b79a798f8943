/*
 * Builds one of four objects on each get() call, chosen by selector. Selector 0 makes a
 * SharedPreferencesStore, and any value above 2 or below 0 makes an AnalyticsLogger; both are
 * built from the Application. Selector 1 wraps a CompetitionRepository in
 * FavoriteRepositoryWrapper, and 2 combines GetMatches from provider with a DispatcherProvider
 * from holder into GetMatchCompetitions. The two-Provider constructor pins selector 2 and stores
 * the Provider that case reads.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.app.Application;

import app.analytics.AnalyticsLogger;
import domain.common.DispatcherProvider;
import zensatro.domain.FavoriteRepositoryWrapper;
import app.league.sort.GetMatchCompetitions;
import app.local.SharedPreferencesStore;
import app.domain.GetMatches;
import app.preferences.CompetitionRepository;

public final class MultiServiceFactory implements Factory {
    public final int selector;
    /**
     * Read only by case 2; for selectors 0, 1 and the default branch it may hold any object,
     * including null.
     */
    public final Object holder;
    public final Provider provider;

    /**
     * Accepts any selector and any holder, so the caller must pair them: only selector 2 depends
     * on the holder's type.
     */
    public MultiServiceFactory(Object holder, Provider provider, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.provider = provider;
    }

    public MultiServiceFactory(Provider provider, Provider holder) {
        selector = 2;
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
                    return new SharedPreferencesStore(application);
                }
            case 1:
                {
                    CompetitionRepository competitionRepository = (CompetitionRepository) provider.get();
                    return new FavoriteRepositoryWrapper(competitionRepository);
                }
            case 2:
                {
                    GetMatches getMatches = (GetMatches) provider.get();
                    // Holder is resolved after provider. If the first constructor is used with
                    // selector 2, holder must be a javax.inject.Provider, or this cast throws
                    // ClassCastException.
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) ((Provider) holder).get();
                    return new GetMatchCompetitions(getMatches, dispatcherProvider);
                }
            default:
                {
                    // Selector 3, -1 or any value other than 0, 1 and 2 lands here; like case 0,
                    // it needs an Application from provider.
                    Application application = (Application) provider.get();
                    return new AnalyticsLogger(application);
                }
        }
    }
}
