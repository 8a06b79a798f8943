/*
 * Assembles a MatchMappingUseCase from a dispatcher, a GetTeamNamesUseCase, a GetFavoriteTeamIds
 * and a FavoriteRepositoryHolder. get() resolves the four providers in that order and delegates to
 * the static provideFavoriteRepository, which does the null checks and the construction. Callers
 * that already hold the instances can therefore build the same object without providers. Each
 * get() returns a new instance.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import domain.common.DispatcherProvider;
import dagger.internal.Factory;
import zensatro.domain.FavoriteRepositoryHolder;
import domain.usecase.GetTeamNamesUseCase;
import app.favorites.usecase.GetFavoriteTeamIds;
import app.domain.MatchMappingUseCase;
import modules.AppModule;
import javax.inject.Provider;

public final class FavoritesUseCaseProvider implements Factory {
    public final Provider<GetTeamNamesUseCase> matchIdsProvider;

    public final Provider<DispatcherProvider> dispatcherProviderProvider;

    public final AppModule module;

    public final Provider<FavoriteRepositoryHolder> competitionIdsProvider;

    public final Provider<GetFavoriteTeamIds> teamIdsProvider;

    public FavoritesUseCaseProvider(AppModule module, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<GetTeamNamesUseCase> matchIdsProvider, Provider<GetFavoriteTeamIds> teamIdsProvider, Provider<FavoriteRepositoryHolder> competitionIdsProvider) {
        this.module = module;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.matchIdsProvider = matchIdsProvider;
        this.teamIdsProvider = teamIdsProvider;
        this.competitionIdsProvider = competitionIdsProvider;
    }

    /**
     * This method is static so it can be called with plain instances. It needs a non-null
     * appModule, since getClass() dereferences it, and it rejects any null dependency before
     * constructing, naming the parameter that failed.
     */
    public static MatchMappingUseCase provideFavoriteRepository(AppModule appModule, DispatcherProvider dispatcherProvider, GetTeamNamesUseCase getFavoriteMatchIds, GetFavoriteTeamIds getFavoriteTeamIds, FavoriteRepositoryHolder getZensaTroIds) {
        appModule.getClass();
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(getFavoriteMatchIds, "getFavoriteMatchIds");
        Intrinsics.checkNotNullParameter(getFavoriteTeamIds, "getFavoriteTeamIds");
        Intrinsics.checkNotNullParameter(getZensaTroIds, "getZensaTroIds");
        return new MatchMappingUseCase(dispatcherProvider, getFavoriteMatchIds, getFavoriteTeamIds, getZensaTroIds);
    }

    @Override
    public Object get() {
        // All four dependencies are resolved before any validation, so a null from any provider is
        // reported only inside provideFavoriteRepository. competitionIdsProvider supplies the
        // value that is checked under the name getZensaTroIds.
        AppModule module = this.module;
        DispatcherProvider dispatcherProviderProvider = this.dispatcherProviderProvider.get();
        GetTeamNamesUseCase matchIdsProvider = this.matchIdsProvider.get();
        GetFavoriteTeamIds teamIdsProvider = this.teamIdsProvider.get();
        FavoriteRepositoryHolder competitionIdsProvider = this.competitionIdsProvider.get();
        MatchMappingUseCase favoritesInteractor = provideFavoriteRepository(module, dispatcherProviderProvider, matchIdsProvider, teamIdsProvider, competitionIdsProvider);
        return favoritesInteractor;
    }

}
