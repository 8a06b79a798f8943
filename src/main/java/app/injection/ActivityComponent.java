/*
 * Collects one provider per fragment class and, when a BaseActivity is injected, fills that
 * activity's fields. The constructor hands each provider a reference back to this component. A
 * provider's get, such as SettingsFactoryProvider's, then builds a factory from appComponent, and
 * that factory's create returns an injector that reads app-wide providers. inject first builds a
 * map keyed by class from the provider fields and re-keys it by class name. It then sets the
 * activity's view model factories, an AppInitializerViewModel assembled from use cases, the
 * analytics logger, and the ad, token and satellites helpers.
 */
package app.injection;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerCollections;
import dagger.internal.MapBuilder;
import factories.ViewModelFactory;
import modules.AppModule;
import com.zendefen.presentation.activity.BaseActivity;
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;
import com.zendefen.presentation.features.favorite.FavoritesFragment;
import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment;
import com.zendefen.presentation.features.league.LeagueFragment;
import com.zendefen.presentation.features.match_details.MatchDetailsFragment;
import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment;
import com.zendefen.presentation.features.settings.SettingsFragment;
import com.zendefen.presentation.features.settings.about_us.AboutUsFragment;
import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;
import com.zendefen.presentation.features.settings.geo_location_local.CountryPickerFragment;
import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment;
import com.zendefen.presentation.features.settings.promotions.AdPromotionsFragment;
import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment;
import com.zendefen.presentation.features.team_matches.TeamMatchesFragment;
import com.zendefen.presentation.features.today.TodayFragment;

import app.admanager.CheckPremiumUserUseCase;
import app.analytics.AnalyticsLogger;
import app.calendar.day.CalendarBaseFragment;
import app.data.injection.PremiumUserRepository;
import app.favorite.matches.FavoriteMatchesFragment;
import app.favorite.teams.FavoriteTeamsFragment;
import app.favorites.BottomSheetFragment;
import app.favorites.ConfirmDeleteFragment;
import app.favorites.ErrorFragment;
import app.geo.location.FetchUserGeoLocationData;
import app.geo.location.ShouldFetchGeoLocationData;
import app.geo.location.GeoLocationRepository;
import app.main.AppInitializerViewModel;
import app.preferences.PreferenceStore;
import app.preferences.ElraRelPreference;
import app.presentation.league.LeagueCountFragment;
import app.privera.GetPriveRa;
import app.ui.DrawerFragment;
import app.voting2.VotingFragment;
import domain.common.DispatcherProvider;
import zensatro.presentation.ZensaTroFragment;
import fentadex.FloatingYoutubeFragment;
import features.today.SortFragment;
import features.today.WeekFragment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Activity-level component. It holds one factory provider per fragment class and injects
 * BaseActivity through inject. Each provider gets this component, so the factories it creates can reach
 * app-wide bindings through appComponent.
 */
public final class ActivityComponent implements AndroidInjector {
    /**
     * Source of every binding that inject reads. The provider classes reach it through
     * holder.appComponent only when their get runs, not when they are constructed.
     */
    public final AppComponent appComponent;
    /**
     * Field names do not follow the fragment they serve: inject keys competitionFactory under
     * WeekFragment and elraRelFactory under FavoriteMatchesFragment. Check the map in inject
     * before changing a field.
     */
    public TodaySubcomponentFactoryProvider todayFactory;
    public DayFragmentInjectorFactoryProvider dayFactory;
    public SportsInjectorFactoryProvider sportFactory;
    public ControllerProvider leagueFactory;
    public ViewStateProvider liveChannelFactory;
    public ListenerServiceProvider matchDetailsFactory;
    public ViewManagerProvider aboutUsFactory;
    public FormatterProvider adPromotionsFactory;
    public MapperProvider matchSearchFactory;
    public HelperProvider favoriteFactory;
    public ResolverProvider teamInfoFactory;
    public BinderProvider teamMatchesFactory;
    public CompetitionFactoryProvider competitionFactory;
    public SettingsFactoryProvider settingsFactory;
    public TeamFactoryProvider elraRelFactory;
    public LeagueFactoryProvider teamMatchesPageFactory;
    public MatchesFactoryProvider favoritesPageFactory;
    public ChannelsFactoryProvider torviTiaPageFactory;
    public TorviTiaSubcomponentFactoryProvider competitionPageFactory;
    public TeamHeaderSubcomponentFactoryProvider upgradeFactory;
    public SatellitesInjectorFactoryProvider satellitesFactory;
    public ElraRelInjectorFactoryProvider elraRelFragmentFactory;
    public CountryPickerSubcomponentFactoryProvider countryPickerFactory;
    public CalendarBaseSubcomponentFactoryProvider channelFactory;
    public NewChannelFragmentFactoryProvider newChannelFactory;
    public UpgradeToProInjectorFactoryProvider upgradeToProFactory;
    public TrackingInjectorFactoryProvider promoFactory;
    public StatsSecondaryInjectorFactoryProvider proFactory;
    /**
     * Field initializers run before the constructor body, so self already equals this when each
     * provider receives it below. Providers pass holder.self on to the factories they build.
     */
    public final ActivityComponent self = this;

    /**
     * Every provider is created once, here. The fields are public and not final, and inject reads them
     * on each call, so reassigning one changes what the next injection maps.
     */
    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        todayFactory = new TodaySubcomponentFactoryProvider(self);
        dayFactory = new DayFragmentInjectorFactoryProvider(self);
        sportFactory = new SportsInjectorFactoryProvider(self);
        leagueFactory = new ControllerProvider(self);
        liveChannelFactory = new ViewStateProvider(self);
        matchDetailsFactory = new ListenerServiceProvider(self);
        aboutUsFactory = new ViewManagerProvider(self);
        adPromotionsFactory = new FormatterProvider(self);
        matchSearchFactory = new MapperProvider(self);
        favoriteFactory = new HelperProvider(self);
        teamInfoFactory = new ResolverProvider(self);
        teamMatchesFactory = new BinderProvider(self);
        competitionFactory = new CompetitionFactoryProvider(self);
        settingsFactory = new SettingsFactoryProvider(self);
        elraRelFactory = new TeamFactoryProvider(self);
        teamMatchesPageFactory = new LeagueFactoryProvider(self);
        favoritesPageFactory = new MatchesFactoryProvider(self);
        torviTiaPageFactory = new ChannelsFactoryProvider(self);
        competitionPageFactory = new TorviTiaSubcomponentFactoryProvider(self);
        upgradeFactory = new TeamHeaderSubcomponentFactoryProvider(self);
        satellitesFactory = new SatellitesInjectorFactoryProvider(self);
        elraRelFragmentFactory = new ElraRelInjectorFactoryProvider(self);
        countryPickerFactory = new CountryPickerSubcomponentFactoryProvider(self);
        channelFactory = new CalendarBaseSubcomponentFactoryProvider(self);
        newChannelFactory = new NewChannelFragmentFactoryProvider(self);
        upgradeToProFactory = new UpgradeToProInjectorFactoryProvider(self);
        promoFactory = new TrackingInjectorFactoryProvider(self);
        proFactory = new StatsSecondaryInjectorFactoryProvider(self);
    }

    @Override
    public final void inject(Object instance) {
        // An argument that is not a BaseActivity throws ClassCastException here, before any map is
        // built. A null argument passes the cast and fails only at getClass further down.
        BaseActivity arg = (BaseActivity) instance;
        // The expected size is 29: the BaseActivity entry plus the 28 fragment providers put
        // below. putAll followed by build yields the map that the class-name loop reads.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(29);
        // The activity itself is keyed to the app component's channelProvider. It is the only
        // entry not taken from this component's provider fields.
        Object target = appComponent.channelProvider;
        // LinkedHashMap keeps insertion order, so the class-name map below lists its entries in
        // the same order as these puts.
        Map map = new LinkedHashMap();
        map.put(BaseActivity.class, target);
        target = todayFactory;
        map.put(TodayFragment.class, target);
        target = dayFactory;
        map.put(DayFragment.class, target);
        target = sportFactory;
        map.put(DrawerFragment.class, target);
        target = leagueFactory;
        map.put(LeagueFragment.class, target);
        target = liveChannelFactory;
        map.put(LeagueCountFragment.class, target);
        target = matchDetailsFactory;
        map.put(MatchDetailsFragment.class, target);
        target = aboutUsFactory;
        map.put(AboutUsFragment.class, target);
        target = adPromotionsFactory;
        map.put(AdPromotionsFragment.class, target);
        target = matchSearchFactory;
        map.put(ErrorFragment.class, target);
        target = favoriteFactory;
        map.put(SortFragment.class, target);
        target = teamInfoFactory;
        map.put(ConfirmDeleteFragment.class, target);
        target = teamMatchesFactory;
        map.put(BottomSheetFragment.class, target);
        // CompetitionFactoryProvider yields a ProSubcomponentFactory, so a WeekFragment ends up
        // injected by ProInjector.
        target = competitionFactory;
        map.put(WeekFragment.class, target);
        // SettingsFactoryProvider yields a SettingsSubcomponentFactory, which creates a
        // SettingsInjector.
        target = settingsFactory;
        map.put(SettingsFragment.class, target);
        target = elraRelFactory;
        map.put(FavoriteMatchesFragment.class, target);
        target = teamMatchesPageFactory;
        map.put(TeamMatchesFragment.class, target);
        target = favoritesPageFactory;
        map.put(FavoritesFragment.class, target);
        target = torviTiaPageFactory;
        map.put(FavoriteTeamsFragment.class, target);
        target = competitionPageFactory;
        map.put(TorviTiaFragment.class, target);
        target = upgradeFactory;
        map.put(ZensaTroFragment.class, target);
        target = satellitesFactory;
        map.put(SatellitesFragment.class, target);
        target = elraRelFragmentFactory;
        map.put(ElraRelFragment.class, target);
        target = countryPickerFactory;
        map.put(CountryPickerFragment.class, target);
        target = channelFactory;
        map.put(CalendarBaseFragment.class, target);
        target = newChannelFactory;
        map.put(NewChannelFragment.class, target);
        target = upgradeToProFactory;
        map.put(UpgradeToProFragment.class, target);
        target = promoFactory;
        map.put(VotingFragment.class, target);
        target = proFactory;
        map.put(FloatingYoutubeFragment.class, target);
        // Copies all 29 entries into the MapBuilder. Keys are Class objects, so two puts with the
        // same class would keep only the later provider.
        Map injectorFactories = mapBuilder.putAll(map).build();
        // An empty map is merged in ahead of the entries, so the class-name map holds nothing but
        // the re-keyed factories.
        Map emptyMap = Collections.emptyMap();
        // Re-keys the injector factories by class name; the resulting map is not kept
        if (!injectorFactories.isEmpty()) {
            // The capacity hint is 0 + 29 = 29. The branch is skipped only when nothing was put,
            // which the 29 puts above rule out.
            int size = injectorFactories.size();
            Map factoriesByName = DaggerCollections.newLinkedHashMapWithExpectedSize(emptyMap.size() + size);
            factoriesByName.putAll(emptyMap);
            for (Map.Entry entry : (Set<Map.Entry>) injectorFactories.entrySet()) {
                // Each key becomes Class.getName, for example features.today.WeekFragment, and
                // maps to the same provider object as the class key.
                factoriesByName.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            Collections.unmodifiableMap(factoriesByName);
        }
        // Null check on the activity: a null argument throws NullPointerException here, after the
        // map work and before any field is assigned.
        arg.getClass();
        // mainViewModelFactory and calendarViewModelFactory come from separate eventBus.get calls.
        // Whether they are the same object depends on how that provider is scoped.
        arg.mainViewModelFactory = appComponent.eventBus.get();
        // This dispatcher is passed first to AppInitializerViewModel. A separate get below
        // supplies the premium-check use case.
        DispatcherProvider dispatcherProvider = appComponent.dispatcherProvider.get();
        Object priveRaRepo = appComponent.getPriveRa();
        Object rankingsProv = appComponent.geoLocationRepository();
        AppModule appModule = appComponent.appModule;
        // Null check on appModule: a null module throws here, before any use case is built.
        appModule.getClass();
        // Each geolocation use case gets its own geoLocationRepository call, one for the fetch and
        // one for the should-fetch check.
        FetchUserGeoLocationData fetchUserGeoLocationData = new FetchUserGeoLocationData((GeoLocationRepository) rankingsProv);
        Object rankingsProv2 = appComponent.geoLocationRepository();
        Object placeholderViewModelFactory = new ShouldFetchGeoLocationData((GeoLocationRepository) rankingsProv2);
        Object appContextHelper = (DispatcherProvider) appComponent.dispatcherProvider.get();
        Object sharedPreferences = appComponent.premiumUserRepository();
        appModule.getClass();
        // CheckPremiumUserUseCase takes a dispatcher and the premium user repository. The casts
        // throw ClassCastException if the component methods return other types.
        Object dbHelper = new CheckPremiumUserUseCase((DispatcherProvider) appContextHelper, (PremiumUserRepository) sharedPreferences);
        // The argument order follows the constructor: dispatcher, sport ranks, fetch geolocation,
        // should-fetch geolocation, premium check. A new view model is built on every call to inject.
        AppInitializerViewModel instance2 = new AppInitializerViewModel(dispatcherProvider, (GetPriveRa) priveRaRepo, fetchUserGeoLocationData, (ShouldFetchGeoLocationData) placeholderViewModelFactory, (CheckPremiumUserUseCase) dbHelper);
        arg.appInitializerViewModel = instance2;
        ViewModelFactory eventBus = appComponent.eventBus.get();
        arg.calendarViewModelFactory = eventBus;
        // The analytics logger comes from preferencesProvider, as in every fragment injector here
        // that sets analyticsLogger.
        AnalyticsLogger analyticsLogger = appComponent.preferencesProvider.get();
        arg.analyticsLogger = analyticsLogger;
        Object dispatcherProvider2 = (DispatcherProvider) appComponent.dispatcherProvider.get();
        Object InternetCheckHolder = (PreferenceStore) appComponent.sharedPrefsService.get();
        Object instance3 = (ElraRelPreference) appComponent.channelSelectProvider.get();
        // Fields and providers are not paired by name: googleAdLoader reads priveRaProvider and
        // adUnitManager reads countryListProvider, the same pairing DrawerFragmentInjector uses.
        // getFirebaseToken reads analyticsProvider.
        arg.googleAdLoader = appComponent.priveRaProvider.get();
        arg.adUnitManager = appComponent.countryListProvider.get();
        arg.getFirebaseToken = appComponent.analyticsProvider.get();
        arg.satellitesManager = appComponent.satellitesManager.get();
    }
}
