/*
 * Hosts the app's single screen: a navigation host, bottom navigation, drawer, toolbar, search
 * bar, a three-page week calendar and two swappable banner ad views. onCreate sets things up in a
 * fixed order: splash and injection, view models, night mode before super.onCreate, layout
 * inflation, navigation wiring, ads, LiveData observers, calendar and a time-change receiver. Deep
 * links come in two ways: a "match" extra from onNewIntent, and notification extras read in
 * onResume, which then removes the handled key. Layout changes rewrite constraints of
 * clContentContainer through ConstraintSet, and every view lookup goes through findViewCached.
 */
package com.zendefen.presentation.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2

import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.Sport
import com.zendefen.domain.feature.today.Team
import com.zendefen.domain.model.Competition
import com.zendefen.presentation.ext.AnimationExtensionsKt.animateHideDown
import com.zendefen.presentation.ext.AnimationExtensionsKt.animateShowUp
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView
import features.today.DayListViewModel
import features.today.DayPagerAdapter
import features.today.WeekFragment
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.mancj.materialsearchbar.MaterialSearchBar

import dagger.android.AndroidInjection

import ads.AdUnitManager
import ads.GoogleAdLoader

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger

import app.torvitia.GoToMatchDetailsFragment as FavoritesStartToGoToMatchRoute
import navigation.GoToCompetitionDetailsRouteAlt
import app.torvitia.GoToMatchDetailsFragment as LeagueStartToGoToMatchRoute
import app.torvitia.GoToMatchDetailsFragment as ProgramStartToGoToMatchRoute

import app.ui.DrawerFragment
import app.ui.DrawerStateListener

import app.favorites.BottomSheetFragment
import app.favorites.DateTimeChangeReceiver
import app.favorites.FavoritesCount
import app.favorites.FavoritesViewModel
import app.favorites.FirebaseTokenHolder as GetFirebaseToken

import app.notifications.NotificationAction

import app.preferences.UnwantedSatellitesPreference as SatellitesManager

import app.domain.TodayLeagueIds as SportGroups

import ui.DecorViewLayoutListener

import app.main.AppInitializerViewModel
import app.main.BackPressHandler
import app.main.BottomNavDestinationListener
import app.main.DraggableContentPositionRestorer
import app.main.FavoriteBadgeUpdater
import app.main.MainBannerRevealer
import app.main.MainDrawerCallbacks
import app.main.SearchQueryWatcher
import app.main.SplashNavigationHandler
import app.main.SplashScreenCondition
import app.main.ToggleHomeFragment
import app.main.ViewModelFlagSetter

import java.io.Serializable
import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Also acts as the day-selection listener for each WeekFragment page that setupCalendar builds, so
 * taps on a day come back to onDaySelected.
 */
class BaseActivity : AppCompatActivity(), WeekFragment.OnDaySelectedListener {

    /**
     * Injected factory used once in onCreate to get calendarViewModel, after
     * AndroidInjection.inject has run.
     */
    @Inject
    lateinit var calendarViewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate before setupCalendar, getDaysList or onDaySelected can read it.
     */
    lateinit var calendarViewModel: DayListViewModel

    @Inject
    lateinit var mainViewModelFactory: ViewModelProvider.Factory
    /**
     * Shared FavoritesViewModel holding the selected date, search query, night-mode flags and
     * sport id that many methods here read or post to.
     */
    lateinit var mainViewModel: FavoritesViewModel

    @Inject
    lateinit var appInitializerViewModel: AppInitializerViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var googleAdLoader: GoogleAdLoader

    @Inject
    lateinit var adUnitManager: AdUnitManager

    @Inject
    lateinit var getFirebaseToken: GetFirebaseToken

    @Inject
    lateinit var satellitesManager: SatellitesManager

    /**
     * Assigned only in setupNavigation; onSupportNavigateUp relies on it, which holds because
     * setupNavigation runs from onCreate or from onRestoreInstanceState.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Rebuilt by each setupCalendar call and set to null in onDestroy; highlightSelectedDay reads
     * its page at index 1.
     */
    private var calendarPagerAdapter: DayPagerAdapter? = null

    lateinit var drawerFragment: DrawerFragment

    /**
     * Set in onCreate from the NavHostFragment and set again in setupNavigation from the same host
     * fragment.
     */
    lateinit var navController: NavController
    private lateinit var destinationListener: BottomNavDestinationListener

    /**
     * Registered in onCreate for time, date and timezone changes and unregistered in onDestroy;
     * the two calls must stay paired.
     */
    private val timeChangeReceiver = DateTimeChangeReceiver()
    /**
     * Day-mode banner; it and nightAdView share one CardView, and loadBannerAds loads into
     * whichever is hidden. Both stay null in night mode.
     */
    private var adView: AdManagerAdView? = null
    private var nightAdView: AdManagerAdView? = null
    @JvmField
    var hasPendingNavigation = false

    /**
     * Keyed by view id and never cleared, so entries live as long as the activity.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Returns the cached view if present; otherwise calls findViewById and caches only a non-null
     * result, so a missing id is looked up again on every call.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }

    /**
     * Each time the content view changes, FLAG_NOT_TOUCHABLE is cleared so the window takes
     * touches again; clearing a flag that is not set changes nothing.
     */
    override fun onSupportContentChanged() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Restores drawer and bottom navigation before navigating, while the current destination is
     * still the screen being left; NavigationUI then either pops back or opens the drawer at a
     * top-level destination.
     */
    override fun onSupportNavigateUp(): Boolean {
        restoreNavigationIfNeeded()
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }

    /**
     * Loads a new main banner into the hidden ad view, and MainBannerRevealer gets both views plus
     * the newAds flag. Example: if adView is visible, nightAdView loads with adView passed as the
     * old one.
     */
    fun loadBannerAds(newAds: Boolean) {
        // A null target view is skipped, so nothing loads when onCreate did not create the ad
        // views.
        fun initAd(ad : AdManagerAdView?, oldAd : AdManagerAdView?, newAds: Boolean) {
            if (ad != null) {
                googleAdLoader.update(
                    adView = ad,
                    adUnitId = adUnitManager.startMainBanner,
                    onAdListener = MainBannerRevealer(this, ad, newAds, oldAd)
                )
            }
        }
        // In night mode onCreate creates no ad views, so the method stops here.
        if (mainViewModel.isNightMode) return
        // The new banner is loaded into the hidden view so the visible one stays until it is replaced
        if (adView?.isVisible == true) {
            initAd(nightAdView, adView, newAds)
        } else {
            initAd(adView, nightAdView, newAds)
        }
    }

    /**
     * Lets the content fill the space of the bottom bar, then animates the bar out. A non-animated
     * call returns early if the bar is already gone, but an animated call always reapplies the
     * constraints.
     */
    fun hideBottomNavigation(animate: Boolean) {
        if (!animate && (findViewCached(R.id.bottom_nav) as BottomNavigationView).isGone) return
        val cs = ConstraintSet()
        val clContentContainer = findViewCached(R.id.clContentContainer) as ConstraintLayout
        cs.clone(clContentContainer)
        // Pins the nav host's bottom to the container's bottom instead of the bar's top, the
        // reverse of refreshNavigationChrome.
        cs.connect(
            (findViewCached(R.id.nav_host_fragment) as FragmentContainerView).id, ConstraintSet.BOTTOM,
            (findViewCached(R.id.clContentContainer) as ConstraintLayout).id, ConstraintSet.BOTTOM
        )
        cs.applyTo(findViewCached(R.id.clContentContainer) as ConstraintLayout)
        // The elevation shadow is hidden at once rather than animated with the bar; the !! throws
        // if the layout lacks this view.
        findViewCached(R.id.bottom_nav_elevation)!!.visibility = View.GONE
        val bottomNavigation = findViewCached(R.id.bottom_nav) as BottomNavigationView
        animateHideDown(bottomNavigation)
    }

    /**
     * setIntent replaces the stored intent, so the onResume that follows reads this intent's
     * notification extras instead of the old ones.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleMatchIntent(intent, false)
    }

    /**
     * With isBoot true, as called from onCreate, the match is read but no navigation happens; only
     * onNewIntent calls pass false and navigate.
     */
    private fun handleMatchIntent(intent: Intent?, isBoot: Boolean) {
        // Only an intent with a "match" extra navigates. Graphs other than the three below do not
        // navigate.
        if (intent != null && intent.hasExtra("match")) {
            val match = intent.getParcelableExtra<Match>("match") as Match
            if (isBoot.not()) {
                // The route is picked by the id of the current graph; all three branches build the
                // same GoToMatchDetailsFragment direction, under different import aliases.
                when (navController.graph.id) {
                    R.id.todayRoute -> navController.navigate(
                        ProgramStartToGoToMatchRoute(
                            match
                        )
                    )
                    R.id.leagueRoute -> navController.navigate(
                        LeagueStartToGoToMatchRoute(
                            match
                        )
                    )
                    R.id.favoriteRoute -> navController.navigate(
                        FavoritesStartToGoToMatchRoute(
                            match
                        )
                    )
                }
            }
        }
    }

    /**
     * daysToSelect is DAY_OF_WEEK minus 2, so Monday gives 0, Wednesday 2 and Sunday -1. The loop
     * walks 21 offsets from daysToSelect+7 down to daysToSelect-13, in the same order as the three
     * week pages, so index/7 gives the page. Example: on Wednesday the offsets run from 9 down to
     * -11.
     */
    private fun getDaysList(viewModel: DayListViewModel): List<String> {
        val daysToSelect = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 2
        val days = ArrayList<String>()
        for (offset in daysToSelect + 7 downTo daysToSelect - 13) {
            days.add(DayListViewModel.`formatDateDaysAgo$default`(viewModel, offset, 2))
        }
        return days
    }

    private fun setupCalendar() {
        // Builds three seven-day pages from offsets d+7..d+1, d..d-6 and d-7..d-13, where d is
        // daysToSelect. Offset 0 falls in the middle page on Monday to Saturday; on Sunday (d=-1)
        // it is the last day of page 0.
        val daysToSelect = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 2
        val selectedDate = DayListViewModel.`formatDateDaysAgo$default`(calendarViewModel, 0, 3)
        val week1 = calendarViewModel.buildDayItems(0 + daysToSelect + 7, 0 + daysToSelect + 1)
        val fragment1 = WeekFragment.WeekFragmentFactory.newInstance(ArrayList(week1), selectedDate)
        val week2 = calendarViewModel.buildDayItems(0 + daysToSelect + 0, 0 + daysToSelect - 6)
        val fragment2 = WeekFragment.WeekFragmentFactory.newInstance(ArrayList(week2), selectedDate)
        val week3 = calendarViewModel.buildDayItems(0 + daysToSelect - 7, 0 + daysToSelect - 13)
        val fragment3 = WeekFragment.WeekFragmentFactory.newInstance(ArrayList(week3), selectedDate)
        val fragmentList = listOf(fragment1, fragment2, fragment3)
        calendarPagerAdapter =
            DayPagerAdapter(
                supportFragmentManager,
                lifecycle,
                fragmentList
            )
        (findViewCached(R.id.calendarDatesPager) as ViewPager2).run {
            // With the limit equal to the page count, all three week fragments stay created while
            // paging.
            offscreenPageLimit = fragmentList.size
            adapter = calendarPagerAdapter
            val currentDate = mainViewModel.date
            // Each page shows one week; the middle page is used when the date is not found
            val dayIndex = getDaysList(calendarViewModel).indexOfFirst { it == currentDate }
            setCurrentItem(if (dayIndex >= 0) dayIndex / 7 else 1, false)
        }
        // Runs after the adapter is set; each page reports taps back through onDaySelected.
        fragmentList.forEach { fragment -> fragment.daySelectedListener = this }
        // The index is taken within the middle page's days, and indexOfFirst gives -1 when
        // selectedDate is not among them; postValue delivers it on the main thread later.
        val weekDays = calendarViewModel.buildDayItems(0 + daysToSelect + 0, 0 + daysToSelect - 6)
        (calendarViewModel.selectedDayLiveData.value as MutableLiveData<Int>).postValue(weekDays.indexOfFirst { it.date == selectedDate })
    }

    /**
     * A reselect listener is set, so reselecting the current tab calls it instead of the
     * item-selected listener that setupWithNavController installs, and the tab does not navigate
     * again.
     */
    private fun setupNavigation(){
        (findViewCached(R.id.bottom_nav) as BottomNavigationView).also { bottomNavigationView ->
            bottomNavigationView.setOnItemReselectedListener { menuItem ->
                val isVisible = findViewCached(R.id.leagueRoute)?.isVisible ?: false
                if (isVisible && menuItem.itemId == (findViewCached(R.id.leagueRoute)?.id
                        ?: -999)
                ) bottomNavigationView.selectedItemId
                else bottomNavigationView.selectedItemId
            }
            val bottomNavigationView2 = findViewCached(R.id.bottom_nav) as BottomNavigationView
            val navController = this.navController
            NavigationUI.setupWithNavController(bottomNavigationView2, navController)
        }
        val topLevelDestinationIds = intArrayOf(
            R.id.todayFragment,
            R.id.leagueFragment,
            R.id.favoriteFragment
        )

        // These three destinations show the drawer toggle rather than an up arrow, and the
        // DrawerLayout makes navigateUp open the drawer there.
        appBarConfiguration = AppBarConfiguration.Builder(*topLevelDestinationIds)
            .setOpenableLayout(findViewCached(R.id.drawerLayout) as DrawerLayout?)
            .build()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // The bottom bar is shown again after setup unless the current destination is settings or
        // add-channel, where it stays hidden.
        if ((findViewCached(R.id.bottom_nav) as BottomNavigationView).isVisible.not() &&
            navController.currentDestination?.id != R.id.settingsFragment &&
            navController.currentDestination?.id != R.id.addNewChannelFragment) {
            (findViewCached(R.id.bottom_nav) as BottomNavigationView).visibility = View.VISIBLE
        }
    }

    /**
     * Returns at once if the bar is already visible. Otherwise it docks the nav host's bottom onto
     * the bar's top, then animates the bar and its elevation view in.
     */
    fun refreshNavigationChrome() {
        if ((findViewCached(R.id.bottom_nav) as BottomNavigationView).isVisible) return
        val cs = ConstraintSet()
        val clContentContainer = findViewCached(R.id.clContentContainer) as ConstraintLayout
        cs.clone(clContentContainer)
        cs.connect(
            (findViewCached(R.id.nav_host_fragment) as FragmentContainerView).id, ConstraintSet.BOTTOM,
            (findViewCached(R.id.bottom_nav) as BottomNavigationView).id, ConstraintSet.TOP
        )
        cs.applyTo(findViewCached(R.id.clContentContainer) as ConstraintLayout)
        animateShowUp(findViewCached(R.id.bottom_nav) as BottomNavigationView, findViewCached(R.id.bottom_nav_elevation)!!)
    }

    /**
     * Returns early if the weekday row is already visible. The transition must start before
     * applyTo so the constraint change and the visibility changes in the same frame are animated
     * together; the bottom bar and every StatefulRecyclerView are excluded so they jump rather
     * than animate.
     */
    fun showDaysOfWeek() {
        if (findViewCached(R.id.days_of_week)!!.isVisible) return
        val cs = ConstraintSet()
        cs.clone(findViewCached(R.id.clContentContainer) as ConstraintLayout)
        cs.connect(
            (findViewCached(R.id.nav_host_fragment) as FragmentContainerView).id, ConstraintSet.TOP,
            (findViewCached(R.id.calendarDatesPager) as ViewPager2).id, ConstraintSet.BOTTOM
        )
        TransitionManager.beginDelayedTransition(
            findViewCached(R.id.clContentContainer) as ConstraintLayout,
            AutoTransition().apply {
                setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                setInterpolator(AccelerateDecelerateInterpolator())
                excludeTarget(findViewCached(R.id.bottom_nav) as BottomNavigationView, true)
                excludeTarget(StatefulRecyclerView::class.java, true)
            }
        )
        cs.applyTo(findViewCached(R.id.clContentContainer) as ConstraintLayout)
        findViewCached(R.id.days_of_week)!!.visibility = View.VISIBLE
        (findViewCached(R.id.calendarDatesPager) as ViewPager2).visibility = View.VISIBLE
    }

    // Leaving settings or the channel screen brings the drawer and bottom navigation back
    private fun restoreNavigationIfNeeded() {
        // Checks the destination before navigation happens, so it matches the screen being left,
        // which hid the drawer and bottom bar.
        if (navController.currentDestination?.id == R.id.settingsFragment ||
            navController.currentDestination?.id == R.id.addNewChannelFragment) {
            unlockDrawer()
            refreshNavigationChrome()
        }
    }

    /**
     * Showing opens the search bar at once. Hiding posts an empty query so observers stop
     * filtering before the bar is gone.
     */
    fun setSearchBarVisible(isVisible: Boolean) {
        if (isVisible) {
            (findViewCached(R.id.materialSearchBar) as MaterialSearchBar).visibility = View.VISIBLE
            (findViewCached(R.id.materialSearchBar) as MaterialSearchBar).openSearch()
        } else {
            (mainViewModel.searchQuery.value as MutableLiveData<String>).postValue("")
            (findViewCached(R.id.materialSearchBar) as MaterialSearchBar).visibility = View.GONE
        }
    }

    fun unlockDrawer() {
        (findViewCached(R.id.drawerLayout) as DrawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Works on a copy of the configuration with fontScale fixed at 1.0, so text ignores the system
     * font size setting.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, as the splash screen API needs; SplashScreenCondition
        // decides how long the splash stays.
        installSplashScreen().setKeepOnScreenCondition(SplashScreenCondition(this))
        // Injection must come before the factories and injected view models below are used.
        AndroidInjection.inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.dark_grey)
        mainViewModel = ViewModelProvider(this, mainViewModelFactory).get(FavoritesViewModel::class.java)
        calendarViewModel = ViewModelProvider(this, calendarViewModelFactory).get(DayListViewModel::class.java)
        // Starts app initialisation with offset 0 from formatDateDaysAgo and the stored unwanted
        // satellites; its results come back through uiState, resultLiveData and premiumLiveData,
        // observed below.
        appInitializerViewModel.initializeApp(DayListViewModel.`formatDateDaysAgo$default`(calendarViewModel, 0, 3), satellitesManager.getUnwantedSatellites())
        // The stored day/night mode is set before super.onCreate, so the first layout is inflated in it.
        AppCompatDelegate.setDefaultNightMode(if (mainViewModel.dayNightModeStatus.isNightModeEnabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        // Replaces the status bar color set before super.onCreate.
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        setContentView(R.layout.base_activity)
        setSupportActionBar(findViewCached(R.id.toolbar) as Toolbar)
        appInitializerViewModel.uiState.observe(this, Observer(SplashNavigationHandler(this)))
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        analyticsLogger.logEvent(AnalyticsEvent.OpenSeApp(), null)
        // After recreation the FragmentManager has already restored the DrawerFragment, so it is
        // reused; a new one is added only when none exists, which avoids two drawers.
        drawerFragment = supportFragmentManager.findFragmentById(R.id.navigationView) as? DrawerFragment
            ?: DrawerFragment().also {
                supportFragmentManager.commit {
                    add(R.id.navigationView, it)
                }
            }
        // On recreation this is skipped here and run from onRestoreInstanceState instead.
        if (savedInstanceState == null) setupNavigation()
        getFirebaseToken()
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
        val night = mainViewModel.isNightMode
        // Ad views exist only in day mode. Both use software layers in the same CardView, with the
        // second one hidden so loadBannerAds can alternate between them.
        if (!night) {
            adView = AdManagerAdView(this).apply { setLayerType(View.LAYER_TYPE_SOFTWARE, null) }
            (findViewCached(R.id.startMainBannerAdContainer) as CardView).addView(adView)
            nightAdView = AdManagerAdView(this).apply { visibility = View.GONE }
            nightAdView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            (findViewCached(R.id.startMainBannerAdContainer) as CardView).addView(nightAdView)
        }
        destinationListener = BottomNavDestinationListener(this)
        navController.addOnDestinationChangedListener(destinationListener)
        // Loads the favorites count in a coroutine launched on mainViewModel; FavoriteBadgeUpdater
        // shows the count through eventCount.
        mainViewModel.launch { FavoritesCount(mainViewModel).load() }
        mainViewModel.eventCount.value.observe(this, Observer(FavoriteBadgeUpdater(this)))
        appInitializerViewModel.resultLiveData.observe(this, Observer(ToggleHomeFragment(this)))
        appInitializerViewModel.premiumLiveData.observe(this, Observer(ViewModelFlagSetter(this)))
        // Runs on every creation; after recreation onRestoreInstanceState calls it again and
        // replaces the adapter.
        setupCalendar()
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        registerReceiver(timeChangeReceiver, intentFilter)
        // isBoot is true, so a match extra in the launch intent does not navigate from here.
        handleMatchIntent(intent, true)
        // A missing decor view ends creation with an exception rather than running without the
        // layout listener.
        val rootView = window?.decorView
        if (rootView != null) {
            rootView.addOnLayoutChangeListener(DecorViewLayoutListener(rootView))
        }
        else {
            throw Exception("Invalid Activity")
        }
        (findViewCached(R.id.drawerLayout) as DrawerLayout).addDrawerListener(DrawerStateListener(MainDrawerCallbacks(this)))
        (findViewCached(R.id.materialSearchBar) as MaterialSearchBar).setSuggestionsEnabled(false)
        // The clear button inside the search bar is looked up directly, not through
        // findViewCached, and hidden.
        findViewById<View>(R.id.mt_clear).visibility = View.GONE
        (findViewCached(R.id.materialSearchBar) as MaterialSearchBar).setOnSearchActionListener(MainDrawerCallbacks(this))
        (findViewCached(R.id.materialSearchBar) as MaterialSearchBar).addTextChangeListener(SearchQueryWatcher(this))
        // Only on recreation, DraggableContentPositionRestorer runs on global layout so the
        // dragged content's position can be restored once views are measured.
        if (savedInstanceState != null) {
            (findViewCached(R.id.dragingContentFragmentContainer) as FrameLayout).viewTreeObserver.addOnGlobalLayoutListener(DraggableContentPositionRestorer(this))
        }
        // Back presses go through BackPressHandler via the dispatcher, not through an
        // onBackPressed override.
        onBackPressedDispatcher.addCallback(onBackPressed = BackPressHandler(this))
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.base_activity_options_menu, menu)
        return true
    }

    /**
     * Detaches both ad views from their container before destroying them, then drops all three
     * references so nothing keeps them after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(timeChangeReceiver)
        (findViewCached(R.id.startMainBannerAdContainer) as CardView).removeAllViews()
        adView?.destroy()
        nightAdView?.destroy()
        adView = null
        nightAdView = null
        calendarPagerAdapter = null
    }

    /**
     * Turns notification extras on the current intent into navigation or sport selection, then
     * removes the handled key so the action does not run again on the next resume. Only the last
     * handled key is removed; if none matched, the "dummyAction" key is removed instead, which
     * does nothing unless an extra has that name.
     */
    override fun onResume() {
        super.onResume()
        val bundle = intent.extras
        var key = "dummyAction"
        if (bundle != null) {
            for (bundleKey in bundle.keySet()) {
                // Keys that are not notification actions, judged by isActionType, are skipped.
                if (!NotificationAction.NotificationActionCompanion.isActionType(bundleKey)) continue
                // A null value removes that extra and returns from onResume, so any keys left in
                // the loop and the final removeExtra are skipped.
                val notificationValue = bundle.getString(bundleKey) ?: run { intent.removeExtra(bundleKey) ; return }
                val action = when (bundleKey) {
                    "action" -> NotificationAction.Action(notificationValue)
                    "action_league" -> NotificationAction.ActionLeague(notificationValue)
                    "action_team" -> NotificationAction.ActionTeam(notificationValue)
                    "action_start" -> {
                        NotificationAction.ActionStart(notificationValue)
                    }
                    "action_upcoming" -> {
                        NotificationAction.ActionUpcoming(notificationValue)
                    }
                    else -> TODO()
                }
                when (action) {
                    is NotificationAction.ActionStart -> {
                        // Example: value "5" posts sport id 5 only if 5 is in LEAGUE_IDS; a
                        // non-numeric value gives null, and nothing is posted unless LEAGUE_IDS
                        // contains null.
                        val sportId = action.notificationValue.toIntOrNull()
                        if (SportGroups.LEAGUE_IDS.contains(sportId)) {
                            mainViewModel.sportIdLiveData.postValue(sportId ?: 1)
                        }
                    }
                    is NotificationAction.ActionUpcoming -> {
                        val value = action.notificationValue
                        // Expects "group_competition", for example "3_120": group 3 is posted if
                        // it is in LEAGUE_IDS and 120 is positive. "3_0", "3_x" or "1_2_3" post
                        // nothing, and the competition id is not used beyond this check.
                        if (value.contains("_") && value.split("_").size == 2) {
                            val parts = value.split("_")
                            val sportGroupId = parts[0].toIntOrNull()
                            val competitionId = parts[1].toIntOrNull()
                            if ((competitionId ?: -1) > 0 && SportGroups.LEAGUE_IDS.contains(sportGroupId)) {
                                mainViewModel.sportIdLiveData.postValue(sportGroupId ?: 1)
                            }
                        }
                    }
                    is NotificationAction.ActionTeam -> {
                        // Builds a placeholder Team from the notification id only, with fixed
                        // Sport(1, 2, "") and empty strings, for the team matches screen.
                        val sport = Sport(1, 2, "")
                        val team = Team(action.teamId, "", "", false, sport, 0)
                        val teamBundle = Bundle()
                        // Checks at runtime whether Team is Parcelable or Serializable and stores
                        // it the matching way; if it is neither, the bundle stays empty.
                        if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
                            teamBundle.putParcelable("team", team as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
                            teamBundle.putSerializable("team", team as Serializable)
                        }
                        navController.navigate(R.id.goToTeamMatchesFragment, teamBundle, null)
                    }
                    is NotificationAction.ActionLeague -> {
                        // Builds a placeholder Competition from the id with an empty list and the
                        // same fixed Sport, then navigates to competition details.
                        val sport = Sport(1, 2, "")
                        val competition = Competition(action.competitionId, emptyList(), "", "", false, sport, 0)
                        navController.navigate(GoToCompetitionDetailsRouteAlt(competition))
                    }
                    is NotificationAction.Action -> {
                        // Only the "promotions" type navigates: settings first and then ad
                        // promotions on top, so going back from promotions lands on settings.
                        if (action.type == "promotions") {
                            navController.navigate(R.id.goToSettingsAction, Bundle(), null)
                            navController.navigate(R.id.goToAdPromotionsAction, Bundle(), null)
                        }
                    }
                }
                // Updated only after an action ran, so the removeExtra below targets the last
                // processed key.
                key = bundleKey
            }
        }
        intent.removeExtra(key)
    }

    /**
     * Runs after onCreate on recreation, which skipped setupNavigation; the calendar is rebuilt
     * here a second time.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
        setupCalendar()
    }

    /**
     * Saves the current graph as an index: leagueRoute is 1, favoriteRoute is 2, and any other
     * graph, including todayRoute, is 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val id = navController.graph.id
        val selectedNavGraphId = when (id) {
            R.id.leagueRoute -> 1
            R.id.favoriteRoute -> 2
            else -> 0
        }
        outState.putInt("navGraphId", selectedNavGraphId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.open_sort -> {
                // Opens the bottom sheet in SORT mode, tagged with the fragment's simple class
                // name.
                BottomSheetFragment().apply { arguments = bundleOf("extra" to BottomSheetFragment.BottomSheetType.SORT) }.show(supportFragmentManager, BottomSheetFragment::class.java.simpleName)
                true
            }
            R.id.action_search -> {
                setSearchBarVisible(true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Selecting the already stored date does nothing. Otherwise the day index is page × 7 +
     * dayOfTheWeek; for example page 2, day 3 gives 17, the same position getDaysList uses.
     */
    override fun onDaySelected(newDate: String, dayOfTheWeek: Int) {
        if (mainViewModel.date != newDate) {
            mainViewModel.selectedDateLiveData.value = newDate
            (calendarViewModel.dayListLiveData.value as MutableLiveData<Int>).value = (findViewCached(R.id.calendarDatesPager) as ViewPager2).currentItem * 7 + dayOfTheWeek
            highlightSelectedDay()
        }
    }

    /**
     * When a page other than the middle one is shown, the selected button on the middle page is
     * recolored with the accent color; the cast throws if page 1 is not a WeekFragment.
     */
    fun highlightSelectedDay() {
        if ((findViewCached(R.id.calendarDatesPager) as ViewPager2).currentItem != 1) {
            val view = (calendarPagerAdapter?.pages?.get(1) as WeekFragment).selectedItem
            view?.apply {
                (calendarButton as MaterialButton).setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.colorAccent
                    )
                )
            }
        }
    }

    /**
     * The check uses the raw string while the stored subtitle has '-' replaced by '.'; for example
     * "a-b" is stored as "a.b", so any subtitle with a dash is set again on every call.
     */
    fun setActionBarSubtitle(subTitle: String) {
        if (supportActionBar?.subtitle != subTitle) {
            supportActionBar?.subtitle = subTitle.replace('-', '.')
        }
    }

    /**
     * Sets the title only when it differs, which avoids redundant toolbar updates.
     */
    fun setActionBarTitle(title: String) {
        if (supportActionBar?.title != title) {
            supportActionBar?.title = title
        }
    }

    companion object {
        const val defaultIndex = 0

        /** Width of the screen in dp, the width of a full-width banner. */
        @JvmStatic
        fun getAdSize(baseActivity: BaseActivity): Int =
            (baseActivity.resources.displayMetrics.widthPixels / baseActivity.resources.displayMetrics.density).toInt()

        /**
         * Shows or hides the bottom bar and toolbar together, with no animation and no constraint
         * change, unlike hideBottomNavigation and refreshNavigationChrome.
         */
        @JvmStatic
        fun setBottomBarVisible(baseActivity: BaseActivity, isVisible: Boolean) {
            if (isVisible) {
                (baseActivity.findViewCached(R.id.bottom_nav) as BottomNavigationView).visibility =
                    View.VISIBLE
                (baseActivity.findViewCached(R.id.toolbar) as Toolbar).visibility = View.VISIBLE
            } else {
                (baseActivity.findViewCached(R.id.bottom_nav) as BottomNavigationView).visibility =
                    View.GONE
                (baseActivity.findViewCached(R.id.toolbar) as Toolbar).visibility = View.GONE
            }
        }

        /**
         * Shows or hides the nav host together with the calendar pager and weekday row; the !! on
         * days_of_week throws if that view is missing.
         */
        @JvmStatic
        fun setCalendarVisible(baseActivity: BaseActivity, isVisible: Boolean) {
            if (isVisible) {
                (baseActivity.findViewCached(R.id.nav_host_fragment) as FragmentContainerView).visibility =
                    View.VISIBLE
                (baseActivity.findViewCached(R.id.calendarDatesPager) as ViewPager2).visibility =
                    View.VISIBLE
                baseActivity.findViewCached(R.id.days_of_week)!!.visibility = View.VISIBLE
            } else {
                (baseActivity.findViewCached(R.id.nav_host_fragment) as FragmentContainerView).visibility =
                    View.GONE
                (baseActivity.findViewCached(R.id.calendarDatesPager) as ViewPager2).visibility =
                    View.GONE
                baseActivity.findViewCached(R.id.days_of_week)!!.visibility = View.GONE
            }
        }
    }
}
