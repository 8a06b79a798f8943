/*
 * Builds a FavoritesViewModel from seven injected providers, as a dagger Factory. The constructor
 * only keeps the providers, so nothing is resolved until get() is called. Each get() call asks
 * every provider for an instance, in the order of the view model's constructor parameters, and
 * returns a new view model. Whether those dependencies are shared between view models or created
 * fresh depends on how each provider is scoped.
 */
package app.favorites;

import config.ConfigHolder;
import dagger.internal.Factory;
import daynight.DayNightModeStatus;
import domain.common.DispatcherProvider;
import zensatro.domain.FavoriteRepositoryWrapper;
import favoriteteams.FavoriteTeamsUseCase;
import javax.inject.Provider;
import app.preferences.ElraRelPreference;
import domain.usecase.FavoritesUseCaseHolder;

public final class FavoritesViewModelFactory implements Factory {
   public final Provider<DispatcherProvider> dispatcherProvider;
   public final Provider<ConfigHolder> numberOfFavoritesProvider;
   public final Provider<FavoritesUseCaseHolder> favoriteMatchesProvider;
   public final Provider<FavoriteTeamsUseCase> favoriteTeamsProvider;
   public final Provider<FavoriteRepositoryWrapper> favoriteCompetitionsProvider;
   public final Provider<ElraRelPreference> sportsManagerProvider;
   public final Provider<DayNightModeStatus> dayNightModeProvider;

   public FavoritesViewModelFactory(Provider<DispatcherProvider> dispatcherProvider, Provider<ConfigHolder> numberOfFavoritesProvider, Provider<FavoritesUseCaseHolder> favoriteMatchesProvider, Provider<FavoriteTeamsUseCase> favoriteTeamsProvider, Provider<FavoriteRepositoryWrapper> favoriteCompetitionsProvider, Provider<ElraRelPreference> sportsManagerProvider, Provider<DayNightModeStatus> dayNightModeProvider) {
      this.dispatcherProvider = dispatcherProvider;
      this.numberOfFavoritesProvider = numberOfFavoritesProvider;
      this.favoriteMatchesProvider = favoriteMatchesProvider;
      this.favoriteTeamsProvider = favoriteTeamsProvider;
      this.favoriteCompetitionsProvider = favoriteCompetitionsProvider;
      this.sportsManagerProvider = sportsManagerProvider;
      this.dayNightModeProvider = dayNightModeProvider;
   }

   @Override
   public final Object get() {
      // Returned as Object because Factory is used here without a type argument; callers must cast
      // the result to FavoritesViewModel.
      FavoritesViewModel viewModel = new FavoritesViewModel(this.dispatcherProvider.get(), this.numberOfFavoritesProvider.get(), this.favoriteMatchesProvider.get(), this.favoriteTeamsProvider.get(), this.favoriteCompetitionsProvider.get(), this.sportsManagerProvider.get(), this.dayNightModeProvider.get());
      return viewModel;
   }
}
