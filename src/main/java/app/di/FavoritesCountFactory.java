/*
 * Turns one dependency into one object per get() call, with only two outcomes: selector 0 wraps a
 * CompetitionRepository in a FavoriteRepositoryHolder, and any other selector wraps a
 * FavoritesCountRepository in a ConfigHolder.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import zensatro.domain.FavoriteRepositoryHolder;
import config.ConfigHolder;
import modules.AppModule;
import app.preferences.CompetitionRepository;
import app.local.FavoritesCountRepository;

public final class FavoritesCountFactory implements Factory {
    public final int selector;
    public final AppModule module;
    public final Provider provider;

    public FavoritesCountFactory(AppModule module, Provider provider, int selector) {
        this.selector = selector;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider provider = this.provider;
        // Only 0 has its own case, so selectors 1, 7 or -1 all build a ConfigHolder and need a
        // FavoritesCountRepository from the provider, the type LocalServiceFactory builds for its
        // selector 1.
        switch (selector) {
            case 0:
                {
                    CompetitionRepository competitionRepository = (CompetitionRepository) provider.get();
                    return new FavoriteRepositoryHolder(competitionRepository);
                }
            default:
                {
                    FavoritesCountRepository favoritesCountRepository = (FavoritesCountRepository) provider.get();
                    return new ConfigHolder(favoritesCountRepository);
                }
        }
    }
}
