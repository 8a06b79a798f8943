/*
 * Dagger factory that builds a MatchDetailsViewModel. Each get() asks all fifteen providers for an
 * instance, in field order, and passes them by position to a new view model. Nothing is cached
 * here, so every call yields a new view model, and any scoping depends on the providers
 * themselves. What each provider supplies is given by its declared generic type, not its field
 * name; for example, channelCacheProvider yields GetMainOddUseCase.
 */
package app.matchdetails;

import dagger.internal.Factory;
import javax.inject.Provider;

import domain.common.DispatcherProvider;
import domain.usecase.AddFavoriteMatchUseCase;
import domain.usecase.RemoveFavoriteMatchUseCase;
import app.analytics.AnalyticsLogger;
import app.domain.MatchMappingUseCase;
import app.domain.MatchStartTimerUseCase;
import app.di.MatchFilteringFactory;
import factories.ProviderFactory;
import app.di.MatchesServiceFactory;
import app.di.SatelliteFactory;
import app.di.TeamsAndMatchesProvider;
import app.di.TeamsRepositoryFactory;
import app.favorites.usecase.AddFavoriteTeamUseCase;
import app.favorites.usecase.DeleteFavoriteTeamsUseCase;
import app.notifications.FavoriteMatchHandler;
import ads.AdUnitManager;
import ads.GoogleAdLoader;
import detail.DispatcherHolder;
import matchwinner.GetMatchWinnerQuestionState;
import app.di.FavoritesUseCaseProvider;
import odds.GetMainOddUseCase;
import youtube.YoutubeIdParser;

public final class MatchDetailsFactory implements Factory {
   
   public final Provider<DispatcherProvider> dispatcherProvider;
   public final Provider<RemoveFavoriteMatchUseCase> removeFavoriteMatchUseCaseProvider;
   public final Provider<AddFavoriteTeamUseCase> addFavoriteTeamUseCaseProvider;
   public final Provider<AddFavoriteMatchUseCase> addFavoriteMatchUseCaseProvider;
   public final Provider<DeleteFavoriteTeamsUseCase> deleteFavoriteTeamsUseCaseProvider;
   public final Provider<FavoriteMatchHandler> favoriteMatchHandlerProvider;
   public final Provider<MatchMappingUseCase> matchMappingUseCaseProvider;
   public final Provider<DispatcherHolder> dispatcherHolderProvider;
   public final Provider<AnalyticsLogger> analyticsLoggerProvider;
   public final Provider<GetMainOddUseCase> channelCacheProvider;
   public final Provider<GoogleAdLoader> matchRepositoryProvider;
   public final Provider<AdUnitManager> matchCacheProvider;
   public final Provider<GetMatchWinnerQuestionState> matchWinnerRepositoryProvider;
   public final Provider<MatchStartTimerUseCase> sportGroupsRepositoryProvider;
   public final Provider<YoutubeIdParser> trackerProvider;
   
   /**
    * Parameters bind to fields by position, not by name: teamsAndMatchesProvider becomes
    * removeFavoriteMatchUseCaseProvider, satelliteFactory becomes matchWinnerRepositoryProvider,
    * and so on. Raw Provider parameters are stored unchecked into typed fields, so a provider of
    * the wrong type shows up only when get() assigns its result, as a ClassCastException.
    */
   public MatchDetailsFactory(Provider provider, TeamsAndMatchesProvider teamsAndMatchesProvider, MatchFilteringFactory matchFilteringFactory, MatchesServiceFactory matchesServiceFactory, TeamsRepositoryFactory teamsRepositoryFactory, ProviderFactory favoritesUseCaseProvider, FavoritesUseCaseProvider matchMappingFactory, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, SatelliteFactory satelliteFactory, Provider provider7, Provider provider8) {
      this.dispatcherProvider = provider;
      this.removeFavoriteMatchUseCaseProvider = teamsAndMatchesProvider;
      this.addFavoriteTeamUseCaseProvider = matchFilteringFactory;
      this.addFavoriteMatchUseCaseProvider = matchesServiceFactory;
      this.deleteFavoriteTeamsUseCaseProvider = teamsRepositoryFactory;
      this.favoriteMatchHandlerProvider = favoritesUseCaseProvider;
      this.matchMappingUseCaseProvider = matchMappingFactory;
      this.dispatcherHolderProvider = provider2;
      this.analyticsLoggerProvider = provider3;
      this.channelCacheProvider = provider4;
      this.matchRepositoryProvider = provider5;
      this.matchCacheProvider = provider6;
      this.matchWinnerRepositoryProvider = satelliteFactory;
      this.sportGroupsRepositoryProvider = provider7;
      this.trackerProvider = provider8;
   }
   
   /**
    * Returns Object because Factory is implemented as a raw type; the value is always a new
    * MatchDetailsViewModel.
    */
   @Override
   public final Object get() {
      // All providers are resolved on every call, in this order, before the view model is
      // constructed; a provider that throws aborts the build before any view model exists.
      DispatcherProvider obj = this.dispatcherProvider.get();
      RemoveFavoriteMatchUseCase obj1 = this.removeFavoriteMatchUseCaseProvider.get();
      AddFavoriteTeamUseCase obj2 = this.addFavoriteTeamUseCaseProvider.get();
      AddFavoriteMatchUseCase obj3 = this.addFavoriteMatchUseCaseProvider.get();
      DeleteFavoriteTeamsUseCase obj4 = this.deleteFavoriteTeamsUseCaseProvider.get();
      FavoriteMatchHandler obj5 = this.favoriteMatchHandlerProvider.get();
      MatchMappingUseCase obj6 = this.matchMappingUseCaseProvider.get();
      DispatcherHolder obj7 = this.dispatcherHolderProvider.get();
      AnalyticsLogger obj8 = this.analyticsLoggerProvider.get();
      GetMainOddUseCase obj9 = this.channelCacheProvider.get();
      GoogleAdLoader obj10 = this.matchRepositoryProvider.get();
      AdUnitManager obj11 = this.matchCacheProvider.get();
      GetMatchWinnerQuestionState obj12 = this.matchWinnerRepositoryProvider.get();
      MatchStartTimerUseCase obj13 = this.sportGroupsRepositoryProvider.get();
      YoutubeIdParser obj14 = this.trackerProvider.get();
      // The argument order must match the MatchDetailsViewModel constructor's parameter order,
      // because all fifteen are passed by position.
      MatchDetailsViewModel obj15 = new MatchDetailsViewModel(obj, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9, obj10, obj11, obj12, obj13, obj14);
      return obj15;
   }
}
