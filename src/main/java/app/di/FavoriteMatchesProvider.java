/*
 * Supplies a new GetMatches on each get() call by pulling a MatchRepository, a GetTeamNamesUseCase
 * and a GetFavoriteTeamIds from their providers and passing them in that order. All three
 * providers are read before any null check, so each upstream get() runs even when an earlier one
 * returned null.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import domain.usecase.GetTeamNamesUseCase;
import app.favorites.usecase.GetFavoriteTeamIds;
import app.domain.GetMatches;
import modules.AppModule;
import javax.inject.Provider;
import app.preferences.MatchRepository;

public final class FavoriteMatchesProvider implements Factory {
    public final AppModule module;
    public final Provider<MatchRepository> matchesRepositoryProvider;

    public final Provider<GetTeamNamesUseCase> favoriteMatchIdsProvider;

    public final Provider<GetFavoriteTeamIds> favoriteTeamIdsProvider;

    public FavoriteMatchesProvider(AppModule module, Provider<MatchRepository> matchesRepositoryProvider, Provider<GetTeamNamesUseCase> favoriteMatchIdsProvider, Provider<GetFavoriteTeamIds> favoriteTeamIdsProvider) {
        this.module = module;
        this.matchesRepositoryProvider = matchesRepositoryProvider;
        this.favoriteMatchIdsProvider = favoriteMatchIdsProvider;
        this.favoriteTeamIdsProvider = favoriteTeamIdsProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = this.module;
        MatchRepository matchesRepository = this.matchesRepositoryProvider.get();
        GetTeamNamesUseCase getFavoriteMatchIds = this.favoriteMatchIdsProvider.get();
        GetFavoriteTeamIds getFavoriteTeamIds = this.favoriteTeamIdsProvider.get();
        // getClass() dereferences the module, so a null module fails with NullPointerException.
        // The Kotlin checks then reject any null dependency and name the parameter in the message.
        appModule.getClass();
        Intrinsics.checkNotNullParameter(matchesRepository, "matchesRepository");
        Intrinsics.checkNotNullParameter(getFavoriteMatchIds, "getFavoriteMatchIds");
        Intrinsics.checkNotNullParameter(getFavoriteTeamIds, "getFavoriteTeamIds");
        // Argument order matters: the repository comes first, then the GetTeamNamesUseCase, then
        // the GetFavoriteTeamIds.
        return new GetMatches(matchesRepository, getFavoriteMatchIds, getFavoriteTeamIds);
    }
}
