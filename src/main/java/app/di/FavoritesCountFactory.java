package app.di;

import zensatro.GetZensaTroIds;
import favoritescount.GetFavoritesCount;
import featuremodule.FeatureModule;
import app.preferences.CompetitionRepository;
import app.local.FavoritesCountRepository;

/**
 * Builds one of two objects from selector, each from the single provider.
 */
public final class FavoritesCountFactory implements ge.c_2 {
    public final int selector;
    public final FeatureModule module;
    public final of.a_2 provider;

    public FavoritesCountFactory(FeatureModule module, of.a_2 provider, int selector) {
        this.selector = selector;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        of.a_2 provider = this.provider;
        switch (selector) {
            case 0:
                {
                    CompetitionRepository competitionRepository = (CompetitionRepository) provider.get();
                    return new GetZensaTroIds(competitionRepository);
                }
            // Every selector other than 0 builds a GetFavoritesCount and expects a
            // FavoritesCountRepository from provider.
            default:
                {
                    FavoritesCountRepository favoritesCountRepository = (FavoritesCountRepository) provider.get();
                    return new GetFavoritesCount(favoritesCountRepository);
                }
        }
    }
}
