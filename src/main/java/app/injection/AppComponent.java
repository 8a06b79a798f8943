/*
 * Builds and holds the app's object graph with Dagger's runtime helpers. The constructor turns the
 * module objects into providers, wires repositories and use cases on top of them, and registers 21
 * view-model providers in a map keyed by view-model class, which one shared factory then serves.
 * Providers wrapped in DoubleCheck create their object on the first get() and return that same
 * object afterwards; everything else is rebuilt on each request. The static methods and instance
 * helpers at the end build view models and repositories directly from those cached providers. They
 * read the component's fields, so they only work on a fully constructed component.
 */
package app.injection;

import android.app.Application;
import androidx.room.migration.Migration;

import app.admanager.CheckPremiumUserUseCase;
import app.analytics.AnalyticsLogger;
import app.calendar.day.DayViewModel;
import app.calendar.day.DayViewModelFactory;
import app.country.CountryRepository;
import app.countrypicker.CountryPickerViewModel;
import data.feature.satellites.SatellitesDataRepositoryImpl;
import app.data.feature.satellites.SatellitesFactory;
import app.data.injection.PremiumServiceFactory;
import app.data.injection.PremiumUserRepository;
import app.data.injection.RestApi;
import app.data.injection.ServiceFactory;
import app.data.injection.SportEventRepository;
import app.data.injection.SportEventRepositoryFactory;
import app.data.injection.RestApiProvider;
import data.local.competition.LocalCompetitionRepositoryImpl;
import app.di.ApiServiceProvider;
import app.di.CompetitionFactory;
import app.di.CompetitionProvider;
import app.di.DispatcherFactory;
import app.di.DispatcherRepositoryFactory;
import app.di.FavoriteMatchesProvider;
import app.di.FavoritesCountFactory;
import app.di.FavoritesUseCaseProvider;
import app.di.GeoLocationFactory;
import app.di.GsonProvider;
import app.di.InterceptorProvider;
import app.di.LocalServiceFactory;
import app.di.LoggingProvider;
import app.di.MatchFilteringFactory;
import app.di.MatchWinnerProvider;
import app.di.MatchesServiceFactory;
import app.di.ModuleSwitchProvider;
import app.di.MultiServiceFactory;
import app.di.MultiSwitchProvider;
import app.di.NewChannelsProvider;
import app.di.OkHttpClientProvider;
import app.di.RepositoryFactory;
import app.di.RepositoryUseCaseFactory;
import app.di.RetrofitProvider;
import app.di.SatelliteFactory;
import app.di.SharedPrefsFactory;
import app.di.SmoothScrollPositionProvider;
import app.di.PriveRaProvider;
import app.di.TeamMatchesFactory;
import app.di.TeamsAndMatchesProvider;
import app.di.TeamsRepositoryFactory;
import app.di.TournamentMatchesFactory;
import app.di.ViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import modules.ProviderModule;
import app.domain.DispatcherProviderHolder;
import app.domain.GetMatches;
import app.domain.MatchMappingUseCase;
import app.domain.MatchUseCases;
import app.domain.TeamMatchesUseCase;
import domain.common.DispatcherProvider;
import domain.common.LocalizedFormatter;
import domain.common.MatchesCountDependencies;
import domain.usecase.AddFavoriteMatchUseCase;
import domain.usecase.GetTeamNamesUseCase;
import domain.usecase.CompetitionUseCaseHolder;
import domain.usecase.RemoveFavoriteMatchUseCase;
import factories.ProviderFactory;
import factories.ViewModelFactoryProvider;
import app.favorite.matches.FavoriteMatchesViewModel;
import app.favorite.matches.FavoriteMatchesViewModelFactory;
import zensatro.domain.CompetitionRepositoryHolder;
import zensatro.domain.CompetitionRepositoryWrapper;
import zensatro.domain.FavoriteRepositoryHolder;
import zensatro.domain.GetZensaTro;
import zensatro.presentation.ZensaTroViewModel;
import zensatro.presentation.ZensaTroViewModelProvider;
import app.favorites.FavoritesViewModel;
import app.favorites.FavoritesViewModelFactory;
import app.favorites.FirebaseTokenHolder;
import app.favorites.InternetViewModel;
import app.favorites.usecase.AddFavoriteTeamUseCase;
import app.favorites.usecase.DeleteFavoriteTeamsUseCase;
import app.favorites.usecase.GetFavoriteTeamIds;
import app.favorites.usecase.GetFavoriteTeams;
import features.today.DayListViewModel;
import features.today.DayPositionViewModel;
import app.geolocation.GeoLocationRepositoryImpl;
import app.geolocation.GeoLocationRepositoryProvider;
import javax.inject.Provider;
import app.league.sort.GetMatchCompetitions;
import lists.InsertItemInList;
import app.local.DependencyProvider;
import app.local.LocalMatchesRepositoryImpl;
import app.local.LocalTeamsRepositoryImpl;
import app.main.AppInitializerViewModel;
import app.main.AppInitializerViewModelFactory;
import app.matchdetails.MatchDetailsFactory;
import app.matchdetails.MatchDetailsViewModel;
import ads.AdUnitManager;
import ads.CreateGeneralAdItem;
import ads.GoogleAdLoader;
import app.admanager.MatchAdItemCreator;
import matchwinner.GetMatchWinnerQuestionState;
import modules.AppModule;
import app.notifications.FavoriteMatchHandler;
import app.premium.PremiumPurchaseUseCase;
import app.premium.PremiumRestoreUseCase;
import app.premium.PremiumStatusUseCase;
import app.preferences.GeoDataPreference;
import app.preferences.PreferenceStore;
import app.preferences.ElraRelPreference;
import app.preferences.ResourceManager;
import app.preferences.UnwantedSatellitesPreference;
import modules.UiModule;
import app.presentation.channels.NewChannelViewModel;
import app.presentation.league.LeagueViewModel;
import presentation.upgradepro.UpgradeToProViewModel;
import presentation.upgradepro.UpgradeToProViewModelFactory;
import elrarel.ElraRelViewModel;
import promotedads.PromotedAdViewModel;
import app.provider.RemoteProviderFactory;
import app.provider.RemoteTeamMatchesCountImpl;
import app.provider.RemoteTournamentMatchesCountImpl;
import app.resources.SharedPrefsResourceFactory;
import app.satellites.GetSatellitesUseCase;
import app.satellites.SatelliteMatchFilter;
import app.satellites2.SatellitesViewModel;
import modules.LocalModule;
import daynight.DayNightModeStatus;
import app.settings.model.MatchWinnerQuestionDeps;
import pelnelio.SettingsViewModel;
import pelnelio.SettingsViewModelProvider;
import app.privera.GetPriveRa;
import app.privera.GetSportRankListItems;
import app.teammatches.MatchesViewModel;
import app.teammatches.MatchesViewModelProvider;
import app.voting.UserVoting;
import app.voting2.VotingViewModel;
import com.zendefen.data.feature.new_channel.NewChannelRepositoryImpl;
import com.zendefen.data.feature.new_channel.NewChannelRepositoryImpl_Factory;
import com.zendefen.data.feature.sport_ranks.RemotePriveRaDataRepositoryImpl;
import com.zendefen.data.feature.sport_ranks.RemotePriveRaDataRepositoryImpl_Factory;
import com.zendefen.data.service.local.AppDatabase;
import com.zendefen.domain.feature.new_channel.SendNewChannels;
import com.zendefen.domain.feature.today.GetSmoothScrollPosition;
import com.zendefen.domain.feature.today.MatchListItemFilteringUseCase;
import com.zendefen.presentation.shared.NotificationsSchedulerFactoryProvider;
import modules.DatabaseModule;
import modules.PreferencesModule;

import java.util.Set;

public final class AppComponent{
   /**
    * Reference to the component itself, set during field initialisation before the constructor
    * body runs.
    */
   public final AppComponent self=this;
   /**
    * Kept because matchMappingUseCase() passes it to FavoritesUseCaseProvider long after
    * construction. It is the fourth constructor argument, not the first.
    */
   public final AppModule appModule;
   /**
    * Read by premiumUserRepository(). It holds the same object that instanceProvider wraps.
    */
   public final Application application;
   /**
    * Holds the UiModule given as notificationServiceModule. The constructor passes that local
    * parameter to its factories rather than reading this field.
    */
   public final UiModule sessionHolder;

   /**
    * These factory objects each receive this component while it is still being built. Every
    * provider field declared below them is still null at that point and is filled in only as the
    * constructor goes on.
    */
   public CacheServiceFactory channelProvider;
   public TodaySubcomponentFactoryAltProvider ranksProvider;
   public DayFragmentAltInjectorFactoryProvider scoresProvider;
   public SportsAltInjectorFactoryProvider notificationProvider;
   public LeagueFragmentSubcomponentFactoryProvider favoritesProvider;
   public ChannelSubcomponentFactory2Provider settingsProvider;
   public SessionServiceProvider newsProvider;
   public NetworkClientProvider todayProvider;
   public CacheServiceProvider tournamentProvider;
   public ConfigServiceProvider teamProvider;
   public StorageServiceProvider playerProvider;
   public ApiClientProvider standingsProvider;
   public RepositoryProvider matchProvider;
   public AnalyticsTrackerProvider oddsProvider;
   public DatabaseProvider statsProvider;
   public ExtraFragmentInjectorFactoryProvider videoProvider;
   public app.injection.ServiceFactory mediaProvider;
   public SportServiceFactory liveProvider;
   public ApiServiceFactory tableProvider;
   public PrefsServiceFactory prefsServiceProvider;
   public DataServiceFactory dataServiceProvider;
   public SatellitesSubcomponentFactoryProvider pageProvider;
   public ElraRelAltInjectorFactoryProvider viewProvider;
   public CountryPickerSubcomponentFactoryAltProvider cacheProvider;
   public CalendarBaseSubcomponentFactoryAltProvider networkProvider;
   public NewChannelInjectorFactoryProvider sharingProvider;
   public UpgradeToProAltInjectorFactoryProvider adProvider;
   public TrackingAltInjectorFactoryProvider bannerProvider;
   public ChannelSubcomponentFactoryProvider userProvider;
   /**
    * Every Provider-typed field from here on is wrapped in DoubleCheck. Each get() on one of them
    * returns one shared instance for the component's lifetime. Examples are the
    * DispatcherProvider, AppDatabase, PreferenceStore and RestApi.
    */
   public Provider<DispatcherProvider> dispatcherProvider;
   public Provider<Application> instanceProvider;
   public Provider<Set<Migration>> preferencesProvider2;
   public Provider<AppDatabase> databaseProvider;
   public Provider<PreferenceStore> sharedPrefsService;
   public Provider<GeoDataPreference> countryPickerManager;
   public Provider<LocalizedFormatter> timeFormatter;
   /**
    * The factory-typed fields from here on are not wrapped in DoubleCheck. The same factory class
    * shows up with different argument lists, for example DispatcherFactory in tabMapper and
    * tabMapperB. So the declared type alone does not tell which dependency a field is built from.
    */
   public TournamentMatchesFactory channelMapper;
   public RepositoryFactory channelMapperFactory;
   public NotificationsSchedulerFactoryProvider userPanelModule;
   public FavoritesCountFactory favoritesCountFactory;
   public CompetitionFactory sportFilterMapper;
   public DependencyProvider repositoryFactory;
   public TeamsAndMatchesProvider storeMapper;
   public TeamMatchesFactory matchMapper;
   public MultiServiceFactory matchFilterMapper;
   public Provider<ResourceManager> resourceManager;
   public Provider<ElraRelPreference> channelSelectProvider;
   public FavoritesViewModelFactory channelViewModule;
   public DispatcherFactory tabMapper;
   public MatchesServiceFactory tabMapperProvider;
   public Provider<RestApi> httpClientProvider;
   public DispatcherFactory tabMapperB;
   public MatchesServiceFactory tabMapperC;
   public FavoriteMatchesProvider scrollMapper;
   public RetrofitProvider scrollMapperProvider;
   public TeamsAndMatchesProvider resultMapper;
   public MatchesServiceFactory resultMapperProvider;
   public CompetitionProvider stateMapper;
   public RepositoryFactory stateMapperProvider;
   public Provider<UnwantedSatellitesPreference> satellitesManager;
   public SatelliteFactory notifyMapper;
   public ProviderFactory analyticsModule;
   /**
    * Despite the name, this provides the shared AnalyticsLogger. The static builders pass it to
    * DayViewModel, MatchesViewModel and the favourite-teams view model.
    */
   public Provider<AnalyticsLogger> preferencesProvider;
   public FavoritesUseCaseProvider sessionMapper;
   public DayViewModelFactory viewModelFactory;
   public GeoLocationRepositoryProvider favoriteMapper;
   public PriveRaProvider rankingMapper;
   public ViewModelFactory rankingMapperProvider;
   public SatelliteFactory liveMapper;
   public SettingsViewModelProvider liveModule;
   /**
    * Despite the name, this provides the shared GoogleAdLoader. PromotedAdViewModel and
    * MatchDetailsFactory both receive it.
    */
   public Provider<GoogleAdLoader> priveRaProvider;
   public Provider<AdUnitManager> countryListProvider;
   public RepositoryUseCaseFactory matchProvider2;
   public FavoriteMatchesViewModelFactory playerModule;
   public MatchesViewModelProvider matchDetailsComponent;
   public app.favorite.teams.FavoritesViewModelFactory settingsModule;
   public ZensaTroViewModelProvider notificationModule;
   public ProviderFactory notificationProvider2;
   public PremiumServiceFactory alertModule;
   public MatchDetailsFactory searchModule;
   public NewChannelsProvider channelHandlerModule;
   public AppInitializerViewModelFactory sportHandlerModule;
   public ApiServiceProvider teamHandlerModule;
   public OkHttpClientProvider gameHandlerModule;
   public UpgradeToProViewModelFactory eventHandlerModule;
   public ServiceFactory storeHandlerModule;
   public SatellitesFactory tokenHandlerModule;
   /**
    * Provides the single factories.ViewModelFactory built over the 21-entry view-model map.
    */
   public Provider<factories.ViewModelFactory> eventBus;
   /**
    * Provides one FirebaseTokenHolder, built from the UiModule.
    */
   public Provider<FirebaseTokenHolder> analyticsProvider;

   /**
    * The two AppModule parameters are not interchangeable: apiModule feeds only the HTTP client
    * chain built below, while appModule is the one stored in the field and passed to the use-case
    * factories. The two DatabaseModule parameters differ the same way: applicationModule backs the
    * initializer set and the database, and sessionModule backs only the AnalyticsLogger provider.
    * Swapping either pair at the call site still compiles.
    */
   public AppComponent(AppModule apiModule,
                DatabaseModule applicationModule,
                ProviderModule dispatcherModule,
                AppModule appModule,
                LocalModule networkModule,
                PreferencesModule sportSelectorModule,
                DatabaseModule sessionModule,
                UiModule notificationServiceModule,
                Application application){
      // Fields are assigned before any provider is created, so the objects that receive `this` can
      // see these three values.
      this.appModule=appModule;
      this.application=application;
      this.sessionHolder=notificationServiceModule;
      // The group of component-backed factories is created before any provider. None of them is
      // given a provider as an argument, so their position does not depend on the wiring below.
      this.channelProvider=new CacheServiceFactory(this);
      this.ranksProvider=new TodaySubcomponentFactoryAltProvider(this);
      this.scoresProvider=new DayFragmentAltInjectorFactoryProvider(this);
      this.notificationProvider=new SportsAltInjectorFactoryProvider(this);
      this.favoritesProvider=new LeagueFragmentSubcomponentFactoryProvider(this);
      this.settingsProvider=new ChannelSubcomponentFactory2Provider(this);
      this.newsProvider=new SessionServiceProvider(this);
      this.todayProvider=new NetworkClientProvider(this);
      this.tournamentProvider=new CacheServiceProvider(this);
      this.teamProvider=new ConfigServiceProvider(this);
      this.playerProvider=new StorageServiceProvider(this);
      this.standingsProvider=new ApiClientProvider(this);
      this.matchProvider=new RepositoryProvider(this);
      this.oddsProvider=new AnalyticsTrackerProvider(this);
      this.statsProvider=new DatabaseProvider(this);
      this.videoProvider=new ExtraFragmentInjectorFactoryProvider(this);
      this.mediaProvider=new app.injection.ServiceFactory(this);
      this.liveProvider=new SportServiceFactory(this);
      this.tableProvider=new ApiServiceFactory(this);
      this.prefsServiceProvider=new PrefsServiceFactory(this);
      this.dataServiceProvider=new DataServiceFactory(this);
      this.pageProvider=new SatellitesSubcomponentFactoryProvider(this);
      this.viewProvider=new ElraRelAltInjectorFactoryProvider(this);
      this.cacheProvider=new CountryPickerSubcomponentFactoryAltProvider(this);
      this.networkProvider=new CalendarBaseSubcomponentFactoryAltProvider(this);
      this.sharingProvider=new NewChannelInjectorFactoryProvider(this);
      this.adProvider=new UpgradeToProAltInjectorFactoryProvider(this);
      this.bannerProvider=new TrackingAltInjectorFactoryProvider(this);
      this.userProvider=new ChannelSubcomponentFactoryProvider(this);
      // The dispatcher provider comes first among the providers because nearly every later factory
      // takes it as an argument. Java copies the field's current value into each constructor call,
      // so a later provider built before this line would capture null.
      this.dispatcherProvider=DoubleCheck.provider(new RemoteProviderFactory(1,dispatcherModule));
      // A null Application ends construction here with a NullPointerException. No provider built
      // afterwards ever wraps a null instance.
      if(application==null){
         throw new NullPointerException("instance cannot be null");
      }
      // InstanceFactory wraps the already-existing Application, so every get() returns that same
      // object.
      this.instanceProvider=InstanceFactory.create(application);
      // The Migration set must exist before the database provider, which takes it as an argument.
      // Both come from applicationModule.
      this.preferencesProvider2=DoubleCheck.provider(new MultiSwitchProvider(0,applicationModule));

      // The database is cached. All repositories built later, including the ones created fresh on
      // each call at the end of the class, share this one AppDatabase.
      this.databaseProvider=DoubleCheck.provider(new SharedPrefsFactory(applicationModule,
            instanceProvider,
            preferencesProvider2,
            2));

      // The PreferenceStore cached here backs many later objects: the country picker preference,
      // the satellites preference, the settings helpers and the voting use case.
      this.sharedPrefsService=DoubleCheck.provider(new MultiServiceFactory(networkModule,instanceProvider,0));
      // Built from the cached PreferenceStore, so it must follow sharedPrefsService.
      this.countryPickerManager=DoubleCheck.provider(new SatellitesFactory(sportSelectorModule,sharedPrefsService));
      this.timeFormatter=DoubleCheck.provider(new LocalServiceFactory(networkModule,instanceProvider));
      // channelMapper and matchMapper are built from the same four cached providers but are
      // different classes. Several later factories pick one or the other as their source.
      this.channelMapper=new TournamentMatchesFactory(dispatcherProvider,databaseProvider,countryPickerManager,timeFormatter);
      this.channelMapperFactory=new RepositoryFactory(appModule,channelMapper,1);
      // Receives channelMapperFactory, so it has to be created after that field is set.
      this.userPanelModule=new NotificationsSchedulerFactoryProvider(dispatcherProvider,channelMapperFactory);

      // A local factory; it is only reachable through favoritesCountFactory.
      var localServiceFactory=new LocalServiceFactory(dispatcherProvider,databaseProvider);
      this.favoritesCountFactory=new FavoritesCountFactory(appModule,localServiceFactory,1);
      this.sportFilterMapper=new CompetitionFactory(appModule,channelMapper,1);
      this.repositoryFactory=new DependencyProvider(dispatcherProvider,databaseProvider,0);
      this.storeMapper=new TeamsAndMatchesProvider(appModule,repositoryFactory,0);
      this.matchMapper=new TeamMatchesFactory(dispatcherProvider,databaseProvider,countryPickerManager,timeFormatter);
      this.matchFilterMapper=new MultiServiceFactory(appModule,matchMapper,1);

      // ResourceManager is cached. MatchUseCases, GetPriveRa, PriveRaProvider and
      // ElraRelPreference all see the same instance.
      this.resourceManager=DoubleCheck.provider(new NewChannelsProvider(networkModule,instanceProvider));
      // Depends on both sharedPrefsService and resourceManager, so it follows both.
      this.channelSelectProvider=DoubleCheck.provider(new SharedPrefsResourceFactory(sportSelectorModule,sharedPrefsService,resourceManager));
      var sharedPrefsFactory=new SharedPrefsFactory(appModule,dispatcherProvider,sharedPrefsService,0);
      // These seven inputs make up the FavoritesViewModel entry in the view-model map.
      this.channelViewModule=new FavoritesViewModelFactory(dispatcherProvider,
            favoritesCountFactory,sportFilterMapper,storeMapper,matchFilterMapper,channelSelectProvider,
            sharedPrefsFactory);

      this.tabMapper=new DispatcherFactory(appModule,dispatcherProvider,0);
      this.tabMapperProvider=new MatchesServiceFactory(dispatcherProvider,tabMapper);

      // Remote API stack built from the network module
      var interceptorProvider=new InterceptorProvider(0,apiModule);
      var loggingProvider=new LoggingProvider(0,apiModule);
      var okHttpClientProvider=new OkHttpClientProvider(apiModule,interceptorProvider,loggingProvider);
      var gsonProvider=new GsonProvider(apiModule);
      var retrofitProvider=new RetrofitProvider(apiModule,okHttpClientProvider,gsonProvider,0);
      // Only apiModule feeds this chain. Every remote repository in the class, both here and in
      // the static builders, reaches the network through this single RestApi.
      this.httpClientProvider=DoubleCheck.provider(new ApiServiceProvider(apiModule,retrofitProvider,0));
      // Combines the remote RestApi with the same country and formatter providers that the local
      // repositories use.
      var remoteRepositoryFactory=new SportEventRepositoryFactory(dispatcherProvider,httpClientProvider,
            countryPickerManager,timeFormatter);
      this.tabMapperB=new DispatcherFactory(appModule,channelMapper,1);
      this.tabMapperC=new MatchesServiceFactory(appModule,repositoryFactory,1);
      // Mixes the remote repository factory with two local ones. So DayViewModel, MatchesViewModel
      // and LeagueViewModel, which take scrollMapper, draw on both network and database data.
      this.scrollMapper=new FavoriteMatchesProvider(appModule,remoteRepositoryFactory,tabMapperB,tabMapperC);
      this.scrollMapperProvider=new RetrofitProvider(appModule,dispatcherProvider,resourceManager,1);
      this.resultMapper=new TeamsAndMatchesProvider(appModule,channelMapper,1);
      this.resultMapperProvider=new MatchesServiceFactory(appModule,channelMapper,0);
      this.stateMapper=new CompetitionProvider(appModule,matchMapper,0);
      this.stateMapperProvider=new RepositoryFactory(appModule,matchMapper,0);
      // Cached provider of UnwantedSatellitesPreference over the shared PreferenceStore.
      // notifyMapper and satelliteMatchFilter() both depend on it.
      this.satellitesManager=DoubleCheck.provider(new CompetitionProvider(sportSelectorModule,sharedPrefsService,1));
      this.notifyMapper=new SatelliteFactory(appModule,dispatcherProvider,satellitesManager,0);
      this.analyticsModule=new ProviderFactory(notificationServiceModule,dispatcherProvider);
      // This is the only use of sessionModule. It produces the cached AnalyticsLogger that several
      // view models share.
      this.preferencesProvider=DoubleCheck.provider(new MultiServiceFactory(sessionModule,instanceProvider,3));
      var smoothScrollPositionProvider=new SmoothScrollPositionProvider(appModule,dispatcherProvider,timeFormatter,0);
      var matchesCountFactory=new FavoritesCountFactory(appModule,matchMapper,0);
      // Reuses tabMapperB and tabMapperC, the same instances passed to scrollMapper, together with
      // a count factory built over matchMapper.
      this.sessionMapper=new FavoritesUseCaseProvider(appModule,dispatcherProvider,tabMapperB,
            tabMapperC,matchesCountFactory);

      var matchListFilteredProvider=new MatchFilteringFactory(appModule,dispatcherProvider,1);
      // The thirteen arguments here must keep the order this constructor expects. Many of them
      // share a type, for example three MatchesServiceFactory-typed values across the graph, so
      // swapping two of them can still compile.
      this.viewModelFactory=new DayViewModelFactory(dispatcherProvider,scrollMapper,
            scrollMapperProvider,resultMapper,
            resultMapperProvider,
            stateMapper,stateMapperProvider,notifyMapper,
            analyticsModule,preferencesProvider,smoothScrollPositionProvider,
            sessionMapper,matchListFilteredProvider);
      // Wraps scrollMapper, so LeagueViewModel's provider reads matches through the same mixed
      // remote and local source as DayViewModel.
      var scrollMatchesFactory=new MultiServiceFactory(scrollMapper,dispatcherProvider);
      this.favoriteMapper=new GeoLocationRepositoryProvider(dispatcherProvider,scrollMatchesFactory,
            notifyMapper,1);

      // The Dagger-style factory builds a remote repository from the dispatchers and the cached
      // RestApi.
      var priveRaRemoteProvider=RemotePriveRaDataRepositoryImpl_Factory.create(dispatcherProvider,httpClientProvider);
      // Reused by the AppInitializerViewModel and ElraRelViewModel providers as well as the
      // app.ui.SatellitesViewModel entry.
      this.rankingMapper=new PriveRaProvider(appModule,dispatcherProvider,priveRaRemoteProvider,
            resourceManager);
      var geoLocationFactory=new GeoLocationFactory(appModule,dispatcherProvider,2);
      this.rankingMapperProvider=new ViewModelFactory(dispatcherProvider,
            rankingMapper,geoLocationFactory);

      var settingsUseCaseFactory=new RepositoryUseCaseFactory(appModule,dispatcherProvider,sharedPrefsService,1);
      this.liveMapper=new SatelliteFactory(appModule,dispatcherProvider,sharedPrefsService,1);
      // tableMapper is built over liveMapper, and gameMapper directly over the PreferenceStore.
      // Both are handed to the settings provider.
      var tableMapper=new MatchWinnerProvider(appModule,dispatcherProvider,
            liveMapper,1);
      var gameMapper=new MatchWinnerProvider(appModule,dispatcherProvider,sharedPrefsService,0);
      this.liveModule=new SettingsViewModelProvider(dispatcherProvider,
            settingsUseCaseFactory,
            tableMapper,gameMapper);
      // Both ad providers are cached and built from the UiModule. PromotedAdViewModel and
      // MatchDetailsFactory therefore share one ad loader and one ad unit manager.
      this.priveRaProvider=DoubleCheck.provider(new TeamsAndMatchesProvider(notificationServiceModule,instanceProvider,2));
      this.countryListProvider=DoubleCheck.provider(new ModuleSwitchProvider(1,notificationServiceModule));
      this.matchProvider2=new RepositoryUseCaseFactory(dispatcherProvider,
            priveRaProvider,countryListProvider);

      var newsMapper=new CompetitionFactory(appModule,dispatcherProvider,0);
      // eventMapper is shared by the favourite-matches, favourite-teams and ZensaTro providers.
      var eventMapper=new TeamsRepositoryFactory(notificationServiceModule,dispatcherProvider,3);
      var startupMapper=new RepositoryFactory(notificationServiceModule,dispatcherProvider,3);
      this.playerModule=new FavoriteMatchesViewModelFactory(dispatcherProvider,
            channelMapperFactory,resultMapperProvider,
            newsMapper,analyticsModule,
            notifyMapper,eventMapper,startupMapper);

      // eventsMapper and typeMapper are both built over repositoryFactory. Each is passed to more
      // than one view-model provider below.
      var eventsMapper=new MatchFilteringFactory(appModule,repositoryFactory,2);
      var typeMapper=new TeamsRepositoryFactory(appModule,repositoryFactory,0);
      this.matchDetailsComponent=new MatchesViewModelProvider(dispatcherProvider,scrollMapper,notifyMapper,
            resultMapper,resultMapperProvider,eventsMapper,typeMapper,analyticsModule,scrollMapperProvider,
            tabMapperC,preferencesProvider);

      // The integer and the RestApi provider are passed through to build a remote source, which
      // feeds the team factory used by the favourite-teams provider.
      var providerFactory=new RemoteProviderFactory(0,httpClientProvider);
      var gson=new SatelliteFactory(appModule,dispatcherProvider,providerFactory,2);
      var teamMapper=new TeamMatchesFactory(appModule,
            repositoryFactory,dispatcherProvider,gson);
      var executorProvider=new ApiServiceProvider(notificationServiceModule,dispatcherProvider,1);
      this.settingsModule=new app.favorite.teams.FavoritesViewModelFactory(dispatcherProvider,teamMapper,
            typeMapper,eventMapper,executorProvider,preferencesProvider);

      // A second InterceptorProvider form that takes the cached RestApi, unlike the one in the
      // HTTP chain that takes apiModule.
      var restInterceptorProvider=new InterceptorProvider(1,httpClientProvider);
      var remoteSharedPrefsFactory=new SharedPrefsFactory(appModule,dispatcherProvider,restInterceptorProvider,1);
      var torviTiaFactory=new TournamentMatchesFactory(appModule,dispatcherProvider,matchMapper,
            remoteSharedPrefsFactory,0);
      this.notificationModule=new ZensaTroViewModelProvider(dispatcherProvider,torviTiaFactory,
            stateMapperProvider,analyticsModule,eventMapper,executorProvider);

      var internetServiceFactory=new MatchesServiceFactory(appModule,dispatcherProvider,2);
      this.notificationProvider2=new ProviderFactory(dispatcherProvider,internetServiceFactory);

      // Remote satellites data reaches the app.satellites2 SatellitesViewModel entry through this
      // chain and PremiumServiceFactory.
      var satellitesFactory=new SatellitesFactory(dispatcherProvider,httpClientProvider,0);
      var satellitesProvider=new SmoothScrollPositionProvider(appModule,dispatcherProvider,satellitesFactory,1);
      this.alertModule=new PremiumServiceFactory(dispatcherProvider,satellitesProvider,1);

      var detailsRepositoryFactory=new DispatcherRepositoryFactory(appModule,dispatcherProvider,0);
      var detailsServiceFactory=new ServiceFactory(dispatcherProvider,httpClientProvider,0);
      var detailsViewModelFactory=new ViewModelFactory(appModule,detailsServiceFactory,tabMapper);
      var detailsSwitchProvider=new MultiSwitchProvider(1,appModule);
      var moduleSwitchProvider=new ModuleSwitchProvider(0,appModule);
      // Fifteen dependencies in the order MatchDetailsFactory expects. The cached ad providers and
      // liveMapper are shared with the entries above.
      this.searchModule=new MatchDetailsFactory(dispatcherProvider,resultMapper,
            eventsMapper,resultMapperProvider,
            typeMapper,analyticsModule,sessionMapper,detailsRepositoryFactory,
            preferencesProvider,detailsViewModelFactory,
            priveRaProvider,countryListProvider,liveMapper,detailsSwitchProvider,moduleSwitchProvider);

      var newChannelRepositoryFactory=NewChannelRepositoryImpl_Factory.create(dispatcherProvider,httpClientProvider);
      var newChannelsRepositoryProvider=new GeoLocationRepositoryProvider(appModule,dispatcherProvider,newChannelRepositoryFactory);
      this.channelHandlerModule=new NewChannelsProvider(dispatcherProvider,newChannelsRepositoryProvider);

      // Initializer chain: one remote repository over RestApi and PreferenceStore feeds both the
      // location and teams factories. Premium state comes from the Application-backed factory.
      var initializerRepositoryProvider=new GeoLocationRepositoryProvider(dispatcherProvider,httpClientProvider,sharedPrefsService,0);
      var initializerLocationFactory=new GeoLocationFactory(appModule,initializerRepositoryProvider,0);
      var initializerTeamsFactory=new TeamsRepositoryFactory(appModule,initializerRepositoryProvider,2);
      // This premium factory is reused by the four UpgradeToPro factories below and by
      // premiumUseCaseFactory.
      var premiumServiceFactory=new PremiumServiceFactory(instanceProvider,dispatcherProvider,0);
      var premiumUseCaseFactory=new RepositoryUseCaseFactory(appModule,dispatcherProvider,premiumServiceFactory,0);
      this.sportHandlerModule=new AppInitializerViewModelFactory(dispatcherProvider,initializerTeamsFactory,
            premiumUseCaseFactory,initializerLocationFactory,rankingMapper);

      var dayPositionFilteringFactory=new MatchFilteringFactory(appModule,dispatcherProvider,0);
      this.teamHandlerModule=new ApiServiceProvider(dispatcherProvider,dayPositionFilteringFactory);

      var countryLocationFactory=new GeoLocationFactory(appModule,dispatcherProvider,1);
      var countryPickerFactory=new DispatcherFactory(appModule,countryPickerManager,2);
      this.gameHandlerModule=new OkHttpClientProvider(dispatcherProvider,countryLocationFactory,countryPickerFactory);

      var premiumCompetitionFactory=new CompetitionFactory(appModule,premiumServiceFactory,2);
      var premiumTeamsFactory=new TeamsRepositoryFactory(appModule,premiumServiceFactory,1);
      var premiumRepositoryFactory=new RepositoryFactory(appModule,premiumServiceFactory,2);
      var premiumDispatcherFactory=new DispatcherRepositoryFactory(appModule,premiumServiceFactory,1);
      this.eventHandlerModule=new UpgradeToProViewModelFactory(dispatcherProvider,premiumCompetitionFactory,
            premiumTeamsFactory,premiumRepositoryFactory,premiumDispatcherFactory,premiumUseCaseFactory);

      // ElraRelViewModel is served through rankingMapper, the same provider used by the
      // AppInitializer and app.ui.SatellitesViewModel entries.
      this.storeHandlerModule=new ServiceFactory(dispatcherProvider,rankingMapper,1);

      // The voting chain runs from RestApi through a repository factory to a matches factory that
      // also reads the PreferenceStore.
      var votingRepositoryFactory=new DependencyProvider(dispatcherProvider,httpClientProvider,1);
      var votingMatchesFactory=new TournamentMatchesFactory(appModule,dispatcherProvider,votingRepositoryFactory,
            sharedPrefsService,1);
      this.tokenHandlerModule=new SatellitesFactory(dispatcherProvider,votingMatchesFactory,1);

      // View model classes mapped to the providers that create them
      MapProviderFactory.Builder builder=MapProviderFactory.builder(21);
      builder.put(FavoritesViewModel.class,channelViewModule);
      builder.put(DayListViewModel.class,tabMapperProvider);
      builder.put(DayViewModel.class,viewModelFactory);
      builder.put(LeagueViewModel.class,favoriteMapper);
      // This key is app.ui.SatellitesViewModel. The app.satellites2 class of the same simple name
      // is registered further down under alertModule.
      builder.put(app.ui.SatellitesViewModel.class,rankingMapperProvider);
      builder.put(SettingsViewModel.class,liveModule);
      builder.put(PromotedAdViewModel.class,matchProvider2);
      builder.put(FavoriteMatchesViewModel.class,playerModule);
      builder.put(MatchesViewModel.class,matchDetailsComponent);
      // The favourite-teams FavoritesViewModel class, which is separate from the favourites key at
      // the start of the map.
      builder.put(app.favorite.teams.FavoritesViewModel.class,settingsModule);
      builder.put(ZensaTroViewModel.class,notificationModule);
      builder.put(InternetViewModel.class,notificationProvider2);
      builder.put(SatellitesViewModel.class,alertModule);
      builder.put(MatchDetailsViewModel.class,searchModule);
      builder.put(NewChannelViewModel.class,channelHandlerModule);
      builder.put(AppInitializerViewModel.class,sportHandlerModule);
      builder.put(DayPositionViewModel.class,teamHandlerModule);
      builder.put(CountryPickerViewModel.class,gameHandlerModule);
      builder.put(UpgradeToProViewModel.class,eventHandlerModule);
      builder.put(ElraRelViewModel.class,storeHandlerModule);
      builder.put(VotingViewModel.class,tokenHandlerModule);

      // The map is built only after every provider above exists, so each entry holds a non-null
      // provider.
      var providerMap=builder.build();
      // Cached, so every caller shares one view-model factory over this fixed map. Classes not in
      // the map have no entry here.
      this.eventBus=DoubleCheck.provider(new ViewModelFactoryProvider(providerMap));
      // The last provider set in the constructor. Nothing else in the constructor depends on it.
      this.analyticsProvider=DoubleCheck.provider(new LoggingProvider(1,notificationServiceModule));
   }

   /**
    * Builds a DayViewModel directly instead of through the map. dispatcherProvider.get() is called
    * several times, but the DoubleCheck cache makes every call return the same DispatcherProvider.
    * The repositories are not cached. Four LocalMatchesRepositoryImpl objects (via getMatches,
    * remove, add and matchMappingUseCase) and three LocalCompetitionRepositoryImpl objects are
    * created, all over the one cached AppDatabase.
    */
   public static DayViewModel createMatchListViewModel(AppComponent component){
      var dispatchers=component.dispatcherProvider.get();
      var getMatches=component.getMatches();
      // Holds the result of matchUseCases(); the local named matchUseCases further down holds
      // matchMappingUseCase(). The constructor takes the first in third position and the second in
      // twelfth.
      var matchMappingUseCase=component.matchUseCases();
      var removeFavoriteMatch=component.removeFavoriteMatchUseCase();
      var addFavoriteMatch=component.addFavoriteMatchUseCase();
      var competitionRepository=component.competitionRepository();
      // The competition repository is wrapped in a CompetitionRepositoryWrapper, which goes into
      // the constructor's sixth slot.
      var getZensaTro=new CompetitionRepositoryWrapper(competitionRepository);
      var competitionRepositoryHolder=component.competitionRepositoryHolder();
      var satelliteMatchFilter=component.satelliteMatchFilter();
      // Holds a FavoriteMatchHandler, not the result of insertItemInList(), and fills the ninth
      // constructor slot.
      var insertItemInList=new FavoriteMatchHandler(component.dispatcherProvider.get());
      var analyticsLogger=component.preferencesProvider.get();
      var scrollDispatchers=component.dispatcherProvider.get();
      var formatter=component.timeFormatter.get();
      // The smooth-scroll helper needs the same cached dispatchers plus the cached
      // LocalizedFormatter.
      var position=new GetSmoothScrollPosition(scrollDispatchers,formatter);
      var matchUseCases=component.matchMappingUseCase();
      var filteringDispatchers=component.dispatcherProvider.get();
      var filteringUseCase=new MatchListItemFilteringUseCase(filteringDispatchers);
      return new DayViewModel(dispatchers,getMatches,matchMappingUseCase,removeFavoriteMatch,addFavoriteMatch,
            getZensaTro,competitionRepositoryHolder,satelliteMatchFilter,insertItemInList,
            analyticsLogger,position,matchUseCases,filteringUseCase);
   }

   /**
    * The helper and getPriveRa() each take their own dispatcher lookup, and getPriveRa()
    * itself calls get() twice.
    */
   public static app.ui.SatellitesViewModel createPriveRaViewModel(AppComponent component){
      // Builds the app.ui SatellitesViewModel from GetPriveRa and a rank-list helper.
      var dispatchers=component.dispatcherProvider.get();
      var getPriveRa=component.getPriveRa();
      var helperDispatchers=component.dispatcherProvider.get();
      var priveRaHelper=new GetSportRankListItems(helperDispatchers);
      return new app.ui.SatellitesViewModel(dispatchers,getPriveRa,priveRaHelper);
   }

   /**
    * GetMatchCompetitions wraps a fresh GetMatches, so each call builds a new remote repository
    * and two local ones over the shared database and RestApi.
    */
   public static LeagueViewModel leagueViewModel(AppComponent component){
      return new LeagueViewModel(component.dispatcherProvider.get(),
            new GetMatchCompetitions(component.getMatches(),component.dispatcherProvider.get()),
            component.satelliteMatchFilter());
   }

   /**
    * Every call gets the same cached ad loader and ad unit manager, so all PromotedAdViewModel
    * instances share them.
    */
   public static PromotedAdViewModel promotionsViewModel(AppComponent component){
      return new PromotedAdViewModel(component.dispatcherProvider.get(),component.priveRaProvider.get(),
            component.countryListProvider.get());
   }

   /**
    * Two separate GetMatchWinnerQuestionState objects are built over the same cached
    * PreferenceStore. One is wrapped in MatchWinnerQuestionDeps and the other is passed directly
    * as the fourth argument. Both read and write the same stored preferences.
    */
   public static SettingsViewModel settingsViewModel(AppComponent component){
      var dispatchers=component.dispatcherProvider.get();
      var settingsDispatchers=component.dispatcherProvider.get();
      var settingsPrefs=component.sharedPrefsService.get();
      var settingsRepository=new DayNightModeStatus(settingsDispatchers,settingsPrefs);
      var questionDepsDispatchers=component.dispatcherProvider.get();
      var storeDispatchers=component.dispatcherProvider.get();
      var storePrefs=component.sharedPrefsService.get();
      var questionStateStore=new GetMatchWinnerQuestionState(storeDispatchers,storePrefs);
      var matchWinnerQuestionDeps=new MatchWinnerQuestionDeps(questionDepsDispatchers,questionStateStore);
      var sourceDispatchers=component.dispatcherProvider.get();
      var sourcePrefs=component.sharedPrefsService.get();
      var questionStateSource=new GetMatchWinnerQuestionState(sourceDispatchers,sourcePrefs);
      return new SettingsViewModel(dispatchers,settingsRepository,matchWinnerQuestionDeps,questionStateSource);
   }

   /**
    * CompetitionUseCaseHolder here wraps a local match repository, not a competition repository.
    * It is passed as the second constructor argument.
    */
   public static FavoriteMatchesViewModel favoriteMatchesViewModel(AppComponent component){
      var dispatchers=component.dispatcherProvider.get();
      var localMatchRepository=component.localMatchRepository();
      var getFavoriteMatches=new CompetitionUseCaseHolder(localMatchRepository);
      var addFavoriteMatch=component.addFavoriteMatchUseCase();
      var holderDispatchers=component.dispatcherProvider.get();
      var dispatcherProviderHolder=new DispatcherProviderHolder(holderDispatchers);
      // insertItemInList() yields an InsertItemInList, which goes in the seventh slot. The
      // FavoriteMatchHandler built below goes in the fifth.
      var insertItemInList=component.insertItemInList();
      var satelliteMatchFilter=component.satelliteMatchFilter();
      var handlerDispatchers=component.dispatcherProvider.get();
      var favoriteMatchHandler=new FavoriteMatchHandler(handlerDispatchers);
      var adDispatchers=component.dispatcherProvider.get();
      var createGeneralAdItem=new MatchAdItemCreator(adDispatchers);
      return new FavoriteMatchesViewModel(dispatchers,getFavoriteMatches,addFavoriteMatch,dispatcherProviderHolder,
            favoriteMatchHandler,satelliteMatchFilter,insertItemInList,createGeneralAdItem);
   }

   /**
    * localTeamsRepository() is called three times here, giving three repository objects over the
    * one cached database. They are wrapped as the add-team, the DeleteFavoriteTeamsUseCase and the
    * team-id helpers.
    */
   public static MatchesViewModel matchesViewModel(AppComponent component){
      var dispatchers=component.dispatcherProvider.get();
      var getMatches=component.getMatches();
      var satelliteMatchFilter=component.satelliteMatchFilter();
      var removeFavoriteMatch=component.removeFavoriteMatchUseCase();
      var addFavoriteMatch=component.addFavoriteMatchUseCase();
      var addTeamRepository=component.localTeamsRepository();
      var addFavoriteTeam=new AddFavoriteTeamUseCase(addTeamRepository);
      var teamsRepository=component.localTeamsRepository();
      // Despite the local name, this is a DeleteFavoriteTeamsUseCase, and it fills the seventh
      // constructor slot.
      var getFavoriteTeams=new DeleteFavoriteTeamsUseCase(teamsRepository);
      var insertItemInList=new FavoriteMatchHandler(component.dispatcherProvider.get());
      var matchMappingUseCase=component.matchUseCases();
      var teamIdsRepository=component.localTeamsRepository();
      var getFavoriteTeamIds=new GetFavoriteTeamIds(teamIdsRepository);
      var analyticsLogger=component.preferencesProvider.get();
      return new MatchesViewModel(dispatchers,getMatches,satelliteMatchFilter,removeFavoriteMatch,addFavoriteMatch,
            addFavoriteTeam,getFavoriteTeams,insertItemInList,matchMappingUseCase,getFavoriteTeamIds,analyticsLogger);
   }

   /**
    * The local names are crossed. deleteFavoriteTeams holds a GetFavoriteTeams, which combines the
    * local teams repository with a remote per-team match count over the cached RestApi.
    * getFavoriteTeams holds a DeleteFavoriteTeamsUseCase. The constructor takes them in that
    * order.
    */
   public static app.favorite.teams.FavoritesViewModel favoriteTeamsViewModel(AppComponent component){
      var dispatchers=component.dispatcherProvider.get();
      var teamsRepository=component.localTeamsRepository();
      var deleteDispatchers=component.dispatcherProvider.get();
      var teamMatchesDispatchers=component.dispatcherProvider.get();
      var restApi=component.httpClientProvider.get();
      var teamMatchesCount=new RemoteTeamMatchesCountImpl(restApi);
      var teamMatchesUseCase=new TeamMatchesUseCase(teamMatchesDispatchers,teamMatchesCount);
      var deleteFavoriteTeams=new GetFavoriteTeams(teamsRepository,deleteDispatchers,teamMatchesUseCase);
      var favoriteTeamsRepository=component.localTeamsRepository();
      var getFavoriteTeams=new DeleteFavoriteTeamsUseCase(favoriteTeamsRepository);
      var handlerDispatchers=component.dispatcherProvider.get();
      // The handler here is an InsertItemInList; this builder uses no FavoriteMatchHandler.
      var favoriteMatchHandler=new InsertItemInList(handlerDispatchers);
      var adDispatchers=component.dispatcherProvider.get();
      var createGeneralAdItemHelper=new CreateGeneralAdItem(adDispatchers);
      var analyticsLogger=component.preferencesProvider.get();
      return new app.favorite.teams.FavoritesViewModel(dispatchers,deleteFavoriteTeams,getFavoriteTeams,favoriteMatchHandler,
            createGeneralAdItemHelper,analyticsLogger);
   }

   /**
    * GetZensaTro joins the local competition repository with a remote per-tournament match count.
    * The view model therefore reads both the database and the network through one use case.
    */
   public static ZensaTroViewModel zensaTroViewModel(AppComponent component){
      var dispatchers=component.dispatcherProvider.get();
      var wrapperDispatchers=component.dispatcherProvider.get();
      var competitionRepository=component.competitionRepository();
      var countDispatchers=component.dispatcherProvider.get();
      var restApi=component.httpClientProvider.get();
      var tournamentMatchesCount=new RemoteTournamentMatchesCountImpl(restApi);
      var matchesCountDependencies=new MatchesCountDependencies(countDispatchers,tournamentMatchesCount);
      var competitionRepositoryWrapper=new GetZensaTro(wrapperDispatchers,competitionRepository,
            matchesCountDependencies);
      var competitionRepositoryHolder=component.competitionRepositoryHolder();
      var insertItemInList=component.insertItemInList();
      var handlerDispatchers=component.dispatcherProvider.get();
      var favoriteMatchHandler=new FavoriteMatchHandler(handlerDispatchers);
      var adDispatchers=component.dispatcherProvider.get();
      var createGeneralAdItemHelper=new CreateGeneralAdItem(adDispatchers);
      return new ZensaTroViewModel(dispatchers,competitionRepositoryWrapper,competitionRepositoryHolder,
            favoriteMatchHandler,insertItemInList,createGeneralAdItemHelper);
   }

   /**
    * Builds the app.satellites2 SatellitesViewModel. The remote repository, the use case and the
    * view model each get the same cached dispatchers.
    */
   public static SatellitesViewModel satellitesViewModel(AppComponent component){
      var dispatchers=component.dispatcherProvider.get();
      var useCaseDispatchers=component.dispatcherProvider.get();
      var repositoryDispatchers=component.dispatcherProvider.get();
      var restApi=component.httpClientProvider.get();
      var satellitesRepository=new SatellitesDataRepositoryImpl(repositoryDispatchers,restApi);
      var getSatellites=new GetSatellitesUseCase(useCaseDispatchers,satellitesRepository);
      return new SatellitesViewModel(dispatchers,getSatellites);
   }

   /**
    * The app.country CountryPickerViewModel built here is only a dependency wrapping the cached
    * GeoDataPreference. The method returns the app.countrypicker CountryPickerViewModel.
    */
   public static CountryPickerViewModel countryPickerViewModel(AppComponent component){
      var dispatchers=component.dispatcherProvider.get();
      var listDispatchers=component.dispatcherProvider.get();
      var getCountryList=new CountryRepository(listDispatchers);
      var countryPicker=component.countryPickerManager.get();
      var countryRepository=new app.country.CountryPickerViewModel(countryPicker);
      return new CountryPickerViewModel(dispatchers,getCountryList,countryRepository);
   }

   /**
    * Chain: RestApi into NewChannelRepositoryImpl, then SendNewChannels, then the view model. All
    * three share the cached dispatchers.
    */
   public static NewChannelViewModel createNewChannelViewModel(AppComponent component){
      var dispatchers=component.dispatcherProvider.get();
      var sendDispatchers=component.dispatcherProvider.get();
      var repositoryDispatchers=component.dispatcherProvider.get();
      var restApi=component.httpClientProvider.get();
      var impl=new NewChannelRepositoryImpl(repositoryDispatchers,restApi);
      var channels=new SendNewChannels(sendDispatchers,impl);
      return new NewChannelViewModel(dispatchers,channels);
   }

   /**
    * premiumUserRepository() is called four times: the purchase flow runs on the repository that
    * holds the purchase listener. Each is built from the same application and its own
    * dispatcher lookup.
    */
   public static UpgradeToProViewModel upgradeToProViewModel(AppComponent component){
      var dispatchers=component.dispatcherProvider.get();
      var checkRepository=component.premiumUserRepository();
      var premiumCheck=checkRepository;
      var purchaseRepository=component.premiumUserRepository();
      var premiumPurchase=new PremiumPurchaseUseCase(purchaseRepository);
      // Restore reuses the same repository object as premiumCheck, so state held in that object is
      // seen by both. The purchase, status and CheckPremiumUserUseCase repositories are separate
      // objects.
      var restoreRepository=checkRepository;
      var premiumRestore=new PremiumRestoreUseCase(restoreRepository);
      var statusRepository=component.premiumUserRepository();
      var premiumStatus=new PremiumStatusUseCase(statusRepository);
      var checkDispatchers=component.dispatcherProvider.get();
      var userRepository=component.premiumUserRepository();
      var checkPremiumUser=new CheckPremiumUserUseCase(checkDispatchers,userRepository);
      return new UpgradeToProViewModel(dispatchers,premiumRestore,premiumPurchase,premiumStatus,premiumCheck,
            checkPremiumUser);
   }

   /**
    * UserVoting combines the remote voting repository with the shared PreferenceStore, so stored
    * voting state is the same for every VotingViewModel.
    */
   public static VotingViewModel votingViewModel(AppComponent component){
      var dispatchers=component.dispatcherProvider.get();
      var votingDispatchers=component.dispatcherProvider.get();
      var repositoryDispatchers=component.dispatcherProvider.get();
      var restApi=component.httpClientProvider.get();
      var votingRepository=new RestApiProvider(repositoryDispatchers,restApi);
      var prefs=component.sharedPrefsService.get();
      var userVoting=new UserVoting(votingDispatchers,votingRepository,prefs);
      return new VotingViewModel(dispatchers,userVoting);
   }

   /**
    * Every helper from here to the end of the class returns a new object on each call. Only what
    * they fetch through the DoubleCheck providers is shared.
    */
   public final RemoveFavoriteMatchUseCase removeFavoriteMatchUseCase(){
      var localMatchRepository=localMatchRepository();
      return new RemoveFavoriteMatchUseCase(localMatchRepository);
   }

   public final InsertItemInList insertItemInList(){
      var dispatchers=dispatcherProvider.get();
      return new InsertItemInList(dispatchers);
   }

   public final CompetitionRepositoryHolder competitionRepositoryHolder(){
      var competitionRepository=competitionRepository();
      return new CompetitionRepositoryHolder(competitionRepository);
   }

   public final AddFavoriteMatchUseCase addFavoriteMatchUseCase(){
      var localMatchRepository=localMatchRepository();
      return new AddFavoriteMatchUseCase(localMatchRepository);
   }

   /**
    * The filter reads the cached UnwantedSatellitesPreference, so every filter built here sees the
    * same stored satellite choices.
    */
   public final SatelliteMatchFilter satelliteMatchFilter(){
      var dispatchers=dispatcherProvider.get();
      var unwantedSatellites=satellitesManager.get();
      return new SatelliteMatchFilter(unwantedSatellites,dispatchers);
   }

   /**
    * All three dependencies come from cached providers, so repositories built here differ only as
    * objects, not in their sources.
    */
   public final GeoLocationRepositoryImpl geoLocationRepository(){
      return new GeoLocationRepositoryImpl(dispatcherProvider.get(),httpClientProvider.get(),sharedPrefsService.get());
   }

   public final MatchUseCases matchUseCases(){
      var dispatchers=dispatcherProvider.get();
      var resources=resourceManager.get();
      return new MatchUseCases(dispatchers,resources);
   }

   /**
    * Each call builds a new remote SportEventRepository plus new local match and team
    * repositories. The remote events are then merged with favourite match and team ids read from
    * the database.
    */
   public final GetMatches getMatches(){
      var sportEventRepository=new SportEventRepository(dispatcherProvider.get(),httpClientProvider.get(),
            countryPickerManager.get(),timeFormatter.get());
      var localMatchRepository=localMatchRepository();
      var getFavoriteMatchIds=new GetTeamNamesUseCase(localMatchRepository);
      var localTeamsRepository=localTeamsRepository();
      var getFavoriteTeamIds=new GetFavoriteTeamIds(localTeamsRepository);
      return new GetMatches(sportEventRepository,getFavoriteMatchIds,getFavoriteTeamIds);
   }

   /**
    * The dispatchers are fetched twice, once for the use case and once for the repository. Both
    * calls return the same cached instance.
    */
   public final GetPriveRa getPriveRa(){
      var dispatchers=dispatcherProvider.get();
      var impl=new RemotePriveRaDataRepositoryImpl(dispatcherProvider.get(),httpClientProvider.get());
      var resources=resourceManager.get();
      return new GetPriveRa(dispatchers,impl,resources);
   }

   /**
    * The competition and match repositories take identical arguments. Both read the same database,
    * country preference and formatter.
    */
   public final LocalCompetitionRepositoryImpl competitionRepository(){
      return new LocalCompetitionRepositoryImpl(dispatcherProvider.get(),databaseProvider.get(),countryPickerManager.get(),
            timeFormatter.get());
   }

   public final LocalMatchesRepositoryImpl localMatchRepository(){
      return new LocalMatchesRepositoryImpl(dispatcherProvider.get(),databaseProvider.get(),countryPickerManager.get(),
            timeFormatter.get());
   }

   /**
    * The teams repository needs only dispatchers and the database; it reads no country or
    * formatter preferences.
    */
   public final LocalTeamsRepositoryImpl localTeamsRepository(){
      return new LocalTeamsRepositoryImpl(dispatcherProvider.get(),databaseProvider.get());
   }

   /**
    * The use case is built by the static FavoritesUseCaseProvider.provideFavoriteRepository, which
    * is why the stored appModule is needed here. Each call creates three new local repositories.
    */
   public final MatchMappingUseCase matchMappingUseCase(){
      var dispatchers=dispatcherProvider.get();
      var localMatchRepository=localMatchRepository();
      var getFavoriteMatchIds=new GetTeamNamesUseCase(localMatchRepository);
      var localTeamsRepository=localTeamsRepository();
      var getFavoriteTeamIds=new GetFavoriteTeamIds(localTeamsRepository);
      var competitionRepository=competitionRepository();
      return FavoritesUseCaseProvider.provideFavoriteRepository(appModule,dispatchers,getFavoriteMatchIds,getFavoriteTeamIds,
            new FavoriteRepositoryHolder(competitionRepository));
   }

   /**
    * Built from the Application field and the cached dispatchers. Every call returns a separate
    * PremiumUserRepository, so no state is shared between calls unless the repository keeps it
    * elsewhere.
    */
   public final PremiumUserRepository premiumUserRepository(){
      var dispatchers=dispatcherProvider.get();
      var app=application;
      return new PremiumUserRepository(app,dispatchers);
   }
}
