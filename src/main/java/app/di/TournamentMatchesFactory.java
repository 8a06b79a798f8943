/*
 * Builds a competition use case, a voting object or a local matches repository, each from three or
 * four injected values. The AppModule constructor accepts selector 0, which passes a
 * DispatcherProvider, a CompetitionRepository and a MatchesCountDependencies to GetZensaTro, or
 * selector 1, which passes a DispatcherProvider, an ApiRepository and a PreferenceStore to
 * UserVoting. The four-Provider constructor pins selector 2, whose default branch adds an
 * AppDatabase, a GeoDataPreference and a LocalizedFormatter from holder to build
 * LocalMatchesRepositoryImpl. Each branch reads provider, then secondProvider, then thirdProvider,
 * with holder last.
 */
package app.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.zendefen.data.service.local.AppDatabase;

import domain.common.DispatcherProvider;
import domain.common.MatchesCountDependencies;
import domain.common.LocalizedFormatter;
import zensatro.domain.GetZensaTro;
import modules.AppModule;
import app.local.LocalMatchesRepositoryImpl;
import app.preferences.CompetitionRepository;
import app.preferences.GeoDataPreference;
import app.preferences.PreferenceStore;
import app.preferences.ApiRepository;
import app.voting.UserVoting;

public final class TournamentMatchesFactory implements Factory {
    public final int selector;
    /**
     * Holds the AppModule or, with the four-Provider constructor, the Provider of
     * LocalizedFormatter; only the default branch reads it.
     */
    public final Object holder;
    public final Provider provider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Use selectors 0 and 1 here. Any other value reaches default, which casts the module holder
     * to javax.inject.Provider and throws unless it is one.
     */
    public TournamentMatchesFactory(AppModule module, Provider provider, Provider secondProvider, Provider thirdProvider, int selector) {
        this.selector = selector;
        holder = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public TournamentMatchesFactory(Provider provider, Provider secondProvider, Provider thirdProvider, Provider holder) {
        selector = 2;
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
        // In every branch provider must yield a DispatcherProvider, while the other providers
        // change type with the selector; secondProvider, for example, is a CompetitionRepository
        // for 0, an ApiRepository for 1 and an AppDatabase for 2.
        switch (selector) {
            case 0:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    CompetitionRepository competitionRepository = (CompetitionRepository) secondProvider.get();
                    // This is the type SharedPrefsFactory builds for its selector 1 from a
                    // DispatcherProvider and a TournamentMatchesRepository.
                    MatchesCountDependencies getTournamentMatchesCount = (MatchesCountDependencies) thirdProvider.get();
                    return new GetZensaTro(dispatcherProvider, competitionRepository, getTournamentMatchesCount);
                }
            case 1:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    ApiRepository repository = (ApiRepository) secondProvider.get();
                    PreferenceStore sharedPrefsService = (PreferenceStore) thirdProvider.get();
                    return new UserVoting(dispatcherProvider, repository, sharedPrefsService);
                }
            default:
                {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) provider.get();
                    // The same AppDatabase type comes from SharedPrefsFactory's default branch,
                    // and TeamMatchesFactory reads it in the same slot for
                    // LocalCompetitionRepositoryImpl.
                    AppDatabase database = (AppDatabase) secondProvider.get();
                    GeoDataPreference countryPickerManager = (GeoDataPreference) thirdProvider.get();
                    LocalizedFormatter localizedFormatter = (LocalizedFormatter) ((Provider) holder).get();
                    // Each call builds a new repository, even when the providers return the same
                    // dependencies.
                    return new LocalMatchesRepositoryImpl(dispatcherProvider, database, countryPickerManager, localizedFormatter);
                }
        }
    }
}
