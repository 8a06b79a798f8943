/*
 * Sets up the process in onCreate. It loads the ThreeTen time-zone data and starts the mobile ads
 * SDK, skipping that when setup is already under way or done. It then builds the dependency graph
 * and exposes it as an Android injector keyed by activity and fragment class, and on Android 8.0
 * and later registers two notification channels. androidInjector() and
 * getWorkManagerConfiguration() only hand out objects that onCreate assigned, so both rely on
 * onCreate having run first. WorkManager then builds its workers through the factory created
 * there.
 */
package com.zendefen.android.sporteventz;

import adsinit.AdsFlags;
import adsinit.AdsInitializer;
import adsinit.BackgroundInitTask;
import adsinit.DeferredInitTask;
import adsinit.InitStatusListener;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.RemoteException;

import modules.UiModule;

import modules.AppModule;

import app.calendar.day.CalendarBaseFragment;

import kotlin.jvm.internal.Intrinsics;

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
import com.zendefen.presentation.shared.NotificationsScheduler;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.f70;
import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.tp;
import modules.DatabaseModule;
import modules.PreferencesModule;

import factories.NotificationsWorkerFactory;

import androidx.work.Configuration;

import zensatro.presentation.ZensaTroFragment;

import app.favorites.BottomSheetFragment;
import app.favorites.ConfirmDeleteFragment;
import app.favorites.ErrorFragment;

import fentadex.FloatingYoutubeFragment;

import com.jakewharton.threetenabp.AndroidThreeTen;

import app.injection.AppComponent;
import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.presentation.league.LeagueCountFragment;

import dagger.internal.MapBuilder;

import app.favorite.matches.FavoriteMatchesFragment;

import notifications.NotificationHelper;

import java.util.LinkedHashMap;

import modules.LocalModule;

import modules.ProviderModule;

import app.favorite.teams.FavoriteTeamsFragment;

import features.today.SortFragment;
import features.today.WeekFragment;

import app.ui.DrawerFragment;

import app.voting2.VotingFragment;

public final class SportEventzApplication extends Application implements HasAndroidInjector, Configuration.Provider {

    /**
     * Null until onCreate assigns it; androidInjector() throws rather than return the null.
     */
    public AndroidInjector<Object> androidInjector;
    /**
     * Assigned in onCreate and handed to WorkManager by getWorkManagerConfiguration.
     */
    public NotificationsWorkerFactory workerFactory;

    /**
     * Returns the injector built in onCreate. If it is still null, the Kotlin helper throws, and
     * the trailing throw null only satisfies Java's rule that every path must return or throw.
     */
    @Override
    public AndroidInjector androidInjector() {
        AndroidInjector<Object> injector = this.androidInjector;
        if (injector != null) {
            return injector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        throw null;
    }

    /**
     * Order matters here: ThreeTen data loads first and ads setup comes next. The injector and
     * worker factory are assigned before the notification channels, so anything asking for
     * injection after onCreate finds them set.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AndroidThreeTen.init(this);
        AdsInitializer adsInitializer = AdsInitializer.getInstance();
        // Labeled block, so the already-started check can jump past all ads setup with break while
        // the rest of onCreate still runs.
        adsInit:
        {
            // The check and the flag update share one lock, so a caller arriving after
            // initializing is set sees it and leaves the block at once.
            synchronized (adsInitializer.lock) {
                if (adsInitializer.initializing || adsInitializer.initialized) {
                    break adsInit;
                }
                // Set before the lock is released, so a concurrent or later caller sees setup as
                // under way.
                adsInitializer.initializing = true;
            }
            synchronized (adsInitializer.managerLock) {
                try {
                    adsInitializer.setUpSettingManager(this);
                    adsInitializer.settingManager.setInitListener(new InitStatusListener(adsInitializer));
                    adsInitializer.settingManager.setAdapterCreator(new bz());
                } catch (RemoteException e10) {
                    // The failure is only logged; execution continues to the thread choice below,
                    // so initialization is still started.
                    m70.h("MobileAdsSettingManager initialization failed", e10);
                }
                tp.b(this);
                // Picks where startup runs. Both off-thread branches need the p8 registry flag, so
                // with p8 false the calling thread is used whatever br.a and br.b say. With p8
                // true, br.a wins over br.b when both are set.
                if (((Boolean) br.a.d()).booleanValue() && ((Boolean) AdsFlags.instance.registry.read(tp.p8)).booleanValue()) {
                    m70.b("Initializing on bg thread");
                    // Hands BackgroundInitTask to the f70.a executor and returns without waiting
                    // for it.
                    f70.a.execute(new BackgroundInitTask(adsInitializer, this));
                } else if (((Boolean) br.b.d()).booleanValue() && ((Boolean) AdsFlags.instance.registry.read(tp.p8)).booleanValue()) {
                    // Second choice: DeferredInitTask on the f70.b executor.
                    f70.b.execute(new DeferredInitTask(adsInitializer, this));
                } else {
                    m70.b("Initializing on calling thread");
                    // Runs initialization synchronously, so onCreate blocks until
                    // startInitialization returns.
                    adsInitializer.startInitialization(this);
                }
            }
        }

        // The component receives the module instances in constructor order plus this Application;
        // every provider field read below comes from it.
        AppComponent appComponent = new AppComponent(new AppModule(), new DatabaseModule(), new ProviderModule(), new AppModule(), new LocalModule(), new PreferencesModule(), new DatabaseModule(), new UiModule(), this);

        // Sized for 29 entries, matching the 29 class-to-provider pairs put into builderMap below.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(29);
        Provider provider = appComponent.channelProvider;
        // LinkedHashMap keeps insertion order when putAll copies the pairs into the builder.
        Map builderMap = new LinkedHashMap();
        // Each key is the activity or fragment class the injector matches; the value is the
        // provider used when injecting an instance of that class.
        builderMap.put(BaseActivity.class, provider);
        builderMap.put(TodayFragment.class, appComponent.ranksProvider);
        builderMap.put(DayFragment.class, appComponent.scoresProvider);
        builderMap.put(DrawerFragment.class, appComponent.notificationProvider);
        builderMap.put(LeagueFragment.class, appComponent.favoritesProvider);
        builderMap.put(LeagueCountFragment.class, appComponent.settingsProvider);
        builderMap.put(MatchDetailsFragment.class, appComponent.newsProvider);
        builderMap.put(AboutUsFragment.class, appComponent.todayProvider);
        builderMap.put(AdPromotionsFragment.class, appComponent.tournamentProvider);
        builderMap.put(ErrorFragment.class, appComponent.teamProvider);
        builderMap.put(SortFragment.class, appComponent.playerProvider);
        builderMap.put(ConfirmDeleteFragment.class, appComponent.standingsProvider);
        builderMap.put(BottomSheetFragment.class, appComponent.matchProvider);
        builderMap.put(WeekFragment.class, appComponent.oddsProvider);
        builderMap.put(SettingsFragment.class, appComponent.statsProvider);
        builderMap.put(FavoriteMatchesFragment.class, appComponent.videoProvider);
        builderMap.put(TeamMatchesFragment.class, appComponent.mediaProvider);
        builderMap.put(FavoritesFragment.class, appComponent.liveProvider);
        builderMap.put(FavoriteTeamsFragment.class, appComponent.tableProvider);
        builderMap.put(TorviTiaFragment.class, appComponent.prefsServiceProvider);
        builderMap.put(ZensaTroFragment.class, appComponent.dataServiceProvider);
        builderMap.put(SatellitesFragment.class, appComponent.pageProvider);
        builderMap.put(ElraRelFragment.class, appComponent.viewProvider);
        builderMap.put(CountryPickerFragment.class, appComponent.cacheProvider);
        builderMap.put(CalendarBaseFragment.class, appComponent.networkProvider);
        builderMap.put(NewChannelFragment.class, appComponent.sharingProvider);
        builderMap.put(UpgradeToProFragment.class, appComponent.adProvider);
        builderMap.put(VotingFragment.class, appComponent.bannerProvider);
        builderMap.put(FloatingYoutubeFragment.class, appComponent.userProvider);

        // Assigned only after every mapping is in place; androidInjector() throws until this line
        // has run.
        this.androidInjector = DispatchingAndroidInjector_Factory.newInstance(mapBuilder.putAll(builderMap).build(), Collections.emptyMap());

        // WorkManager builds its workers with this factory (getWorkManagerConfiguration), given the
        // single NotificationsScheduler mapping.
        this.workerFactory = new NotificationsWorkerFactory(
                Collections.singletonMap(
                        NotificationsScheduler.class, appComponent.userPanelModule
                )
        );

        // Notification channels exist only from API 26 (Android 8.0); older versions skip this
        // block.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationHelper notificationHelper = new NotificationHelper(this);
            Context context = notificationHelper.context;
            // The favorites channel takes its title and description from string resources, so they
            // follow the device locale; the promotions channel below uses fixed English text.
            String string = context.getString(R.string.favorite_notification_channel_title);
            String string2 = context.getString(R.string.favorite_notification_channel_message);
            // Notifications must use these ids to post into the channels; changing an id creates a
            // new channel instead of renaming the old one.
            notificationHelper.createChannel("favorite_notification_channel_sport_eventz", string, string2);
            notificationHelper.createChannel("promotions_notification_channel_sport_eventz", "Recommendation notification", "Receive recommendations on various events");
        }
    }

    /** WorkManager initializes on demand with this configuration, so workers come from the factory. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Reads workerFactory on each call, so it carries the factory only once onCreate has
        // assigned it.
        return new Configuration.Builder().setWorkerFactory(this.workerFactory).build();
    }
}
