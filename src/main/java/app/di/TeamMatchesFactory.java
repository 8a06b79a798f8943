/*
 * Builds one of two objects from three or four injected values, and only the constructor chooses
 * which. The AppModule constructor sets selector 0, and get() passes a LocalTeamsRepository, a
 * DispatcherProvider and a TeamMatchesUseCase to GetFavoriteTeams. The four-Provider constructor
 * sets selector 1, and get() passes a DispatcherProvider, an AppDatabase, a GeoDataPreference and
 * a LocalizedFormatter from the holder Provider to LocalCompetitionRepositoryImpl. Providers are
 * read in field order, with holder last.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.zendefen.data.service.local.AppDatabase;

import domain.common.DispatcherProvider;
import domain.common.LocalizedFormatter;
import data.local.competition.LocalCompetitionRepositoryImpl;
import app.favorites.usecase.GetFavoriteTeams;
import modules.AppModule;
import app.domain.TeamMatchesUseCase;
import app.preferences.GeoDataPreference;
import app.preferences.LocalTeamsRepository;

public final class TeamMatchesFactory implements Factory {
    public final int selector;
    /**
     * Holds an AppModule for selector 0 and a Provider of LocalizedFormatter for selector 1; only
     * the selector 1 branch reads and casts it.
     */
    public final Object holder;
    public final Provider provider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public TeamMatchesFactory(AppModule module, Provider provider, Provider secondProvider, Provider thirdProvider) {
        selector = 0;
        holder = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public TeamMatchesFactory(Provider provider, Provider secondProvider, Provider thirdProvider, Provider holder) {
        selector = 1;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider provider = this.provider;
        Object holder = this.holder;
        switch (selector) {
            case 0:
                {
                    // Here provider carries the teams repository and secondProvider the
                    // dispatcher, the reverse of the selector 1 branch, where provider is the
                    // dispatcher.
                    LocalTeamsRepository localTeamsRepository = (LocalTeamsRepository) provider.get();
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) secondProvider.get();
                    TeamMatchesUseCase getTeamMatchesCount = (TeamMatchesUseCase) thirdProvider.get();
                    return new GetFavoriteTeams(localTeamsRepository, dispatcherProvider, getTeamMatchesCount);
                }
            default:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    AppDatabase database = (AppDatabase) secondProvider.get();
                    GeoDataPreference countryPickerManager = (GeoDataPreference) thirdProvider.get();
                    // The cast to Provider holds because selector 1 is set only by the constructor
                    // whose holder parameter is a Provider.
                    LocalizedFormatter localizedFormatter = (LocalizedFormatter) ((Provider) holder).get();
                    return new LocalCompetitionRepositoryImpl(dispatcherProvider, database, countryPickerManager, localizedFormatter);
                }
        }
    }
}
