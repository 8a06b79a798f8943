/*
 * Runs the app's main screen: a toolbar with search, a navigation drawer, a bottom bar that
 * switches between three navigation graphs kept side by side, a pager of week-day strips, and two
 * stacked banner ads. onCreate wires these in a fixed order: the font scale is fixed in
 * attachBaseContext, and injection and the view models come before super.onCreate so night mode is
 * set before the layout inflates. After that come the layout, the drawer fragment, navigation, the
 * ads, the calendar and the receivers. navControllerLiveData holds the controller of the selected
 * tab, and intent handling, notification actions, up navigation, state saving and the destination
 * listener all go through it. The companion functions let other screens toggle the app bar and the
 * week-day strip.
 */
package com.zendefen.presentation.shared

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2

import app.events.domain.MainTabs
import app.events.ui.BottomNavState
import app.events.ui.NavItemReselectedListener
import app.events.ui.NavItemSelectedListener
import app.events.ui.PopBackStackListener
import app.events.ui.ads.AdUnitManager
import app.events.ui.ads.GoogleAdLoader
import app.events.ui.analytics.AnalyticsLogger
import app.events.ui.analytics.events.BaseSelected
import app.events.ui.features.drawer.DrawerListenerAdapter
import app.events.ui.features.notifications.NotificationAction
import app.events.ui.features.week.CalendarPagerAdapter
import app.events.ui.features.week.CalendarViewModel
import app.events.ui.layout.DecorLayoutChangeListener
import app.events.ui.shared.BannerAdResponse
import app.events.ui.shared.DestinationChangedListener
import app.events.ui.shared.DrawerCallback
import app.events.ui.shared.FirebaseTokenFetcher
import app.events.ui.shared.MainViewModel
import app.events.ui.shared.NavControllerObserver
import app.events.ui.shared.SearchActionListener
import app.events.ui.shared.SearchTextWatcher
import app.events.ui.shared.TimeChangeReceiver

import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.Sport
import com.zendefen.domain.feature.today.Team
import com.zendefen.domain.model.Competition
import com.zendefen.presentation.ext.animateHideDown
import com.zendefen.presentation.ext.animateShowUp
import com.zendefen.presentation.ext.fixBlinking
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView
import com.zendefen.presentation.features.navigation_drawer.DrawerFragment
import com.zendefen.presentation.features.today.WeekDaysFragment
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton

import dagger.android.AndroidInjection

import java.io.Serializable

import javax.inject.Inject

import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.base_activity.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implementing DaySelectionListener lets each week page built in setupCalendar report taps
 * straight to onDaySelected.
 */
class BaseActivity : AppCompatActivity(), WeekDaysFragment.DaySelectionListener {

    /**
     * Both factories have the same type; onCreate uses this one for MainViewModel and
     * calendarViewModelFactory for CalendarViewModel.
     */
    @Inject lateinit var mainViewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var calendarViewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analyticsLogger: AnalyticsLogger
    @Inject lateinit var googleAdLoader: GoogleAdLoader
    @Inject lateinit var adUnitManager: AdUnitManager
    @Inject lateinit var getFirebaseToken: FirebaseTokenFetcher

    /**
     * Stays null until setupNavigation finishes, and every reader uses safe calls, so before then
     * intent handling, notification actions, up navigation and refreshDestinationListener do
     * nothing.
     */
    var navControllerLiveData: LiveData<NavController>? = null

    /**
     * Registered in onCreate for time, date and time zone changes and unregistered in onDestroy,
     * so the two calls must stay paired.
     */
    val timeChangeReceiver: TimeChangeReceiver = TimeChangeReceiver()

    lateinit var mainViewModel: MainViewModel
    lateinit var calendarViewModel: CalendarViewModel

    lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Set by setupCalendar and cleared in onDestroy; highlightCalendarButton reads its fragments
     * list.
     */
    var calendarPagerAdapter: CalendarPagerAdapter? = null

    lateinit var drawerFragment: DrawerFragment

    /**
     * Assigned once in onCreate; refreshDestinationListener moves this same instance between
     * controllers.
     */
    lateinit var destinationListener: NavController.OnDestinationChangedListener

    /**
     * Created only for non-premium users, so both stay null for premium users and after onDestroy;
     * one banner is shown while loadBannerAd loads the next ad into the other.
     */
    var primaryAdView: PublisherAdView? = null
    var secondaryAdView: PublisherAdView? = null

    /**
     * The copied configuration is applied as an override before super.attachBaseContext, before
     * any resources are created, so every text size in this activity ignores the user's system
     * font size.
     */
    override fun attachBaseContext(newBase: Context) {
        // Ignore the system font scale
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before injection and before super.onCreate, so it may only use shared preferences
        // and a toast, not any injected field.
        OnAppLoadedMessage()

        // Must come before the ViewModelProvider calls below, which read the injected factories.
        AndroidInjection.inject(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.dark_grey)
        }

        setTheme(R.style.AppTheme)
        mainViewModel = ViewModelProvider(
            this,
            mainViewModelFactory
        ).get(MainViewModel::class.java)

        calendarViewModel = ViewModelProvider(
            this,
            calendarViewModelFactory,
        ).get(CalendarViewModel::class.java)

        // runBlocking stops the main thread until the preference is read; the mode has to be known
        // before super.onCreate and setContentView, so that the first inflation already uses the
        // right theme.
        val nightModeEnabled: Boolean = runBlocking { mainViewModel.isNightModeEnabled() }
        val nightMode: Int = when (nightModeEnabled) {
            false -> AppCompatDelegate.MODE_NIGHT_NO
            true -> {
                WebView(this).destroy()
                AppCompatDelegate.MODE_NIGHT_YES
            }
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity)
        setSupportActionBar(toolbar)

        // Logged on every onCreate, including recreation after a configuration change.
        analyticsLogger.logEvent(BaseSelected())

        bottom_nav.fixBlinking()

        // Reuses a drawer fragment that the FragmentManager restored after recreation; a new one
        // is added only when none is found, so a recreated activity never holds two drawers.
        drawerFragment = supportFragmentManager.findFragmentById(R.id.navigationView) as? DrawerFragment
            ?: DrawerFragment().also {
                supportFragmentManager.commit {
                    add(R.id.navigationView, it)
                }
            }

        // After recreation, onRestoreInstanceState rebuilds navigation with the saved tab, so here
        // it only runs on a fresh start.
        if (savedInstanceState == null) {

            // Begin with Today as the first available tab
            setupNavigation(DEFAULT_INDEX, false)
        }

        getFirebaseToken.fetchAndLogFirebaseToken()

        // Two banner views are stacked so that a new ad can load while the other one is shown
        if (!mainViewModel.isPremium()) {
            // The primary banner starts visible and the secondary starts GONE; loadBannerAd tells
            // them apart only by this visibility.
            primaryAdView = PublisherAdView(this).apply { setLayerType(View.LAYER_TYPE_SOFTWARE, null) }
            startMainBannerAdContainer.addView(primaryAdView)

            secondaryAdView = PublisherAdView(this)
                .apply { visibility = View.GONE; setLayerType(View.LAYER_TYPE_SOFTWARE, null) }
            startMainBannerAdContainer.addView(secondaryAdView)
        }

        // Built once here; refreshDestinationListener removes and re-adds this exact instance, so
        // a controller never holds it twice.
        destinationListener = DestinationChangedListener(this)

        mainViewModel.launch { mainViewModel.load() }

        // The observer gets this activity so it can act on navigation events posted by the view
        // model.
        mainViewModel.navigationLiveData
            .observe(this, NavControllerObserver(this))

        setupCalendar()

        // On a fresh start setupNavigation has already set the controller, so the listener
        // attaches to the selected tab; after recreation the value is still null here and
        // onRestoreInstanceState repeats the call.
        refreshDestinationListener()

        // These three broadcasts cover a manual clock change, midnight rollover and a zone switch,
        // all of which can shift which day counts as today.
        var intent1 = IntentFilter()
        intent1.addAction(Intent.ACTION_TIME_CHANGED)
        intent1.addAction(Intent.ACTION_DATE_CHANGED)
        intent1.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        registerReceiver(timeChangeReceiver, intent1)

        // appStart is true, so a "match" extra leads to the splash destination and not to the
        // details screen that later intents open.
        handleMatchIntent(intent, true)

        // Without a window there is no decor view to watch, and the activity cannot continue.
        val content = window?.decorView ?: throw Exception("Invalid Activity")

        content.addOnLayoutChangeListener(DecorLayoutChangeListener(content))

        drawerLayout.addDrawerListener(DrawerListenerAdapter(DrawerCallback(this)))
        // The search bar starts with suggestions off and its clear icon (mt_clear) hidden.
        materialSearchBar.setSuggestionsEnabled(false)
        findViewById<View>(R.id.mt_clear).visibility = View.GONE
        materialSearchBar.setOnSearchActionListener(SearchActionListener(this))
        materialSearchBar.l.addTextChangedListener(SearchTextWatcher(this))
    }

    /**
     * Returning true makes the inflated sort and search items appear in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.base_activity_options_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Undoes the registration made in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(timeChangeReceiver)

        // The ad views are taken out of the container and destroyed, then the fields are nulled so
        // a later loadBannerAd finds nothing to load into.
        startMainBannerAdContainer.removeAllViews()
        primaryAdView?.destroy()
        secondaryAdView?.destroy()
        primaryAdView = null
        secondaryAdView = null

        calendarPagerAdapter = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as the extras scan in onResume, see this new
        // intent and not the launch one.
        setIntent(intent)

        handleMatchIntent(intent, false)
    }

    /**
     * Acts only on intents with a "match" extra. At app start it opens the splash destination with
     * the match; later it opens match details, but only while the selected graph is the today,
     * league or favorite route, and any other graph ignores it. With no controller yet, nothing
     * happens.
     */
    fun handleMatchIntent(intent: Intent?, appStart: Boolean) {

        if (intent != null && intent.hasExtra("match")) {

            // The match may come back null; it is still put into the bundle under "match".
            val match: Match? = intent.getParcelableExtra<Match>("match")

            if (appStart) {

                navControllerLiveData?.apply {

                    value?.apply {

                        val args = Bundle()
                        // The check picks the bundle method at runtime: Parcelable is tried first,
                        // then Serializable, and if Match is neither, the argument is left out and
                        // navigation goes ahead without it.
                        if (Parcelable::class.java.isAssignableFrom(Match::class.java)) {
                            args.putParcelable("match", match)
                        } else if (Serializable::class.java.isAssignableFrom(Match::class.java)) {
                            args.putSerializable("match", match as Serializable?)
                        }

                        navigate(R.id.goToSplashFragment, args)
                    }
                }
            } else {

                // Returns early when no tab has been set up yet.
                val currentGraphId =
                    navControllerLiveData?.value?.graph?.id ?: return

                when (currentGraphId) {
                    R.id.todayRoute,
                    R.id.leagueRoute,
                    R.id.favoriteRoute -> {

                        val navController = navControllerLiveData?.value ?: return
                        val args = Bundle()

                        if (Parcelable::class.java.isAssignableFrom(Match::class.java)) {
                            args.putParcelable("match", match)
                        } else if (Serializable::class.java.isAssignableFrom(Match::class.java)) {
                            args.putSerializable("match", match as Serializable?)
                        }

                        navController.navigate(R.id.goToMatchDetailsFragment, args)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Builds three week pages from day indexes around today: page 0 is next week (today+7 down to
     * today+1), page 1 the current week (today down to today-6) and page 2 the previous week
     * (today-7 down to today-13). For example, with a today index of 20 the pages span 27..21,
     * 20..14 and 13..7. Each page also gets the formatted current date.
     */
    fun setupCalendar() {
        val todayDayIndex = calendarViewModel.getTodayIndex()
        val currDate = calendarViewModel.formatDate()

        val fragmentNextWeekDays =
            WeekDaysFragment.newInstance(
                ArrayList(
                    calendarViewModel.getWeekDates(
                        todayDayIndex + 7,
                        todayDayIndex + 1
                    )
                ),
                currDate
            )

        val fragmentCurrentWeekDays =
            WeekDaysFragment.newInstance(
                ArrayList(
                    calendarViewModel.getWeekDates(
                        todayDayIndex,
                        todayDayIndex - 6
                    )
                ),
                currDate
            )

        val fragmentPreviousWeekDays =
            WeekDaysFragment.newInstance(
                ArrayList(
                    calendarViewModel.getWeekDates(
                        todayDayIndex - 7,
                        todayDayIndex - 13
                    )
                ),
                currDate
            )

        val fragments = listOf(
            fragmentNextWeekDays,
            fragmentCurrentWeekDays,
            fragmentPreviousWeekDays
        )

        // The adapter is tied to the activity's FragmentManager and lifecycle, so the pages are
        // managed as fragments of this activity.
        calendarPagerAdapter = CalendarPagerAdapter(supportFragmentManager, lifecycle, fragments)

        // A limit equal to the page count (3) keeps every week page created, so their views and
        // selected days survive swiping.
        calendarDatesPager.offscreenPageLimit = fragments.size

        calendarDatesPager.adapter = calendarPagerAdapter

        // The pager opens without animation on the page that holds the view model's selected date.
        val tabPosition =
            calendarViewModel.getIndexOfSelectedTab(
                mainViewModel.selectedDate
            )

        calendarDatesPager.setCurrentItem(tabPosition, false)

        // Receive the day selections of every week page
        (fragments[0] as WeekDaysFragment).setDaySelectionListener(this)
        (fragments[1] as WeekDaysFragment).setDaySelectionListener(this)
        (fragments[2] as WeekDaysFragment).setDaySelectionListener(this)

        // Position of today within the current week, -1 if it is not found
        calendarViewModel.pagerPositionLiveData.postValue(
            calendarViewModel.getWeekDates(
                todayDayIndex,
                todayDayIndex - 6
            ).indexOfFirst { it.date == currDate }
        )
    }

    /**
     * Sets up one navigation host per bottom navigation tab and keeps the selected
     * [NavController] in [navControllerLiveData].
     */
    fun setupNavigation(defTab: Int, canPopOffBackStack: Boolean) {

        // These three destinations count as top level: the toolbar shows the drawer button on them
        // and an up arrow everywhere else.
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.todayFragment,
            R.id.leagueFragment,
            R.id.favoriteFragment
        )
            .setDrawerLayout(drawerLayout)
            .build()

        // The order is binding: index i uses graph i and tag "bottomNavigation#i", and
        // onSaveInstanceState relies on the same order when it maps league to 1 and favorite to 2.
        val navGraphIds = listOf(
            R.navigation.today_route,
            R.navigation.league_route,
            R.navigation.favorite_route,
        )

        // Setup the bottom navigation view with a list of navigation graphs
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav)

        val fragmentManager = supportFragmentManager
        val intent = intent

        // Handed to the selection listener so that switching tabs moves the destination listener
        // onto the newly selected controller.
        val onMenuItemSelectedListener = { refreshDestinationListener() }

        // Maps each graph id to its host fragment tag; the listeners look tags up by menu item id,
        // which works only while menu item ids equal the graph ids.
        val graphIdToTagMap = SparseArray<String>()

        // Holds the controller of the visible tab; it is published as navControllerLiveData at the
        // end of this method.
        val selectedNavController = MutableLiveData<NavController>()

        // Mutable state shared with the bottom navigation listeners
        val firstFragmentGraphId = Ref.IntRef()
        // Stays 0 when defTab matches no index, for example an out-of-range saved value;
        // firstFragmentTag then looks up 0 and is usually null.
        firstFragmentGraphId.element = 0
        val canPopOffBackStackRef = Ref.BooleanRef()
        canPopOffBackStackRef.element = canPopOffBackStack

        for ((index, navGraphId) in navGraphIds.withIndex()) {

            val fragmentTag = "bottomNavigation#$index"

            // Find or create the Navigation host fragment
            val navHostFragment = obtainNavHostFragment(
                fragmentManager,
                fragmentTag,
                navGraphId
            )

            // Obtain its id
            val graphId = navHostFragment.navController.graph.id

            // defTab marks the tab that back presses fall back to, and its graph id is recorded
            // for that. When it is tab 0, the id is also stored in BottomNavState.firstGraphId.
            if (index == defTab) {

                firstFragmentGraphId.element = graphId

                if (fragmentTag == "bottomNavigation#0") {
                    BottomNavState.firstGraphId = graphId
                }
            }

            graphIdToTagMap.put(graphId, fragmentTag)

            // Only the host whose graph matches the selected menu item stays attached, and all
            // others are detached at once with commitNow. The attached host becomes the primary
            // navigation fragment, which receives system back, only when it is also defTab.
            if (bottomNavigationView.selectedItemId == graphId) {

                selectedNavController.value = navHostFragment.navController

                val isPrimaryNavFragment: Boolean = index == defTab

                fragmentManager.beginTransaction().apply {
                    attach(navHostFragment)
                    if (isPrimaryNavFragment) {
                        setPrimaryNavigationFragment(navHostFragment)
                    }
                }.commitNow()

            } else {
                fragmentManager.beginTransaction().apply {
                    detach(navHostFragment)
                }.commitNow()
            }
        }

        val selectedItemTag = Ref.ObjectRef<String?>()
        selectedItemTag.element = graphIdToTagMap.get(bottomNavigationView.selectedItemId)
        val firstFragmentTag = Ref.ObjectRef<String?>()
        firstFragmentTag.element = graphIdToTagMap.get(firstFragmentGraphId.element)
        val isOnFirstFragment = Ref.BooleanRef()
        // Starts true when the visible tab is already the back fallback tab; the listeners below
        // update it as the tab changes.
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag.element

        // Now connect selecting an item with swapping Fragments
        bottomNavigationView.setOnNavigationItemSelectedListener(
            NavItemSelectedListener(
                fragmentManager,
                graphIdToTagMap,
                selectedItemTag,
                firstFragmentTag,
                isOnFirstFragment,
                selectedNavController,
                onMenuItemSelectedListener
            )
        )
        // Reselecting the current tab goes to a separate listener that gets only the tag map and
        // the FragmentManager.
        bottomNavigationView.setOnNavigationItemReselectedListener(
            NavItemReselectedListener(
                graphIdToTagMap,
                fragmentManager
            )
        )

        // Select the tab whose graph handles a deep link of the intent
        for ((index, navGraphId) in navGraphIds.withIndex()) {

            // The hosts already exist by now, so obtainNavHostFragment just finds them by tag.
            // Every graph tries the launch intent as a deep link, and a graph that accepts it
            // becomes the selected item, which runs the selection listener set above.
            val fragmentTag = "bottomNavigation#$index"

            val navHostFragment = obtainNavHostFragment(
                fragmentManager,
                fragmentTag,
                navGraphId
            )

            if (navHostFragment.navController.handleDeepLink(intent)
                && bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id
            ) {
                bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
            }
        }

        // Registered after the tab listeners so that back stack changes can read and change the
        // same Ref values; canPopOffBackStackRef carries the caller's flag, which is false on a
        // fresh start and true after restore.
        fragmentManager.addOnBackStackChangedListener(
            PopBackStackListener(
                isOnFirstFragment,
                fragmentManager,
                firstFragmentTag,
                bottomNavigationView,
                firstFragmentGraphId,
                selectedNavController,
                canPopOffBackStackRef
            )
        )

        // Each time the selected controller changes, the toolbar is rebound to it with the same
        // top-level set.
        val controller: LiveData<NavController> = selectedNavController
        controller.observe(this, Observer { navController ->
            setupActionBarWithNavController(navController, appBarConfiguration)
        })

        // Published only at the end, so code run during this method still sees the previous value.
        navControllerLiveData = controller

        // Show the bottom navigation again unless a screen without it is displayed
        if (bottom_nav.visibility != View.VISIBLE) {

            // The settings and add-channel screens keep the bar hidden even after navigation is
            // rebuilt.
            if (navControllerLiveData?.value?.currentDestination?.id ==
                R.id.settingsFragment
                || navControllerLiveData?.value?.currentDestination?.id ==
                R.id.addNewChannelFragment
            ) {
                return
            }

            bottom_nav.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the host already registered under the tag, for example one restored after
     * recreation. Otherwise it creates one for the graph and adds it with commitNow, so its
     * navController and graph id can be read as soon as it returns.
     */
    private fun obtainNavHostFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        navGraphId: Int
    ): NavHostFragment {
        val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
        existingFragment?.let { return it }

        val navHostFragment = NavHostFragment.create(navGraphId)
        fragmentManager.beginTransaction()
            .add(R.id.nav_host_fragment, navHostFragment, fragmentTag)
            .commitNow()
        return navHostFragment
    }

    /**
     * Removing before adding keeps the single listener from being registered twice; this touches
     * only the currently selected controller, and earlier tabs keep whatever was added to them.
     */
    fun refreshDestinationListener() {

        navControllerLiveData?.value?.removeOnDestinationChangedListener(destinationListener)
        navControllerLiveData?.value?.addOnDestinationChangedListener(destinationListener)
    }

    /**
     * Hides the bottom navigation; unless [force] is set nothing happens when it is already gone.
     */
    fun hideBottomNav(force: Boolean) {

        // A normal call does nothing when the bar is already gone; force repeats the constraint
        // change and the animation anyway.
        if (!force && bottom_nav.visibility == View.GONE) return

        // Pins the content's bottom to the container's bottom so it fills the space the bar
        // leaves; the shadow view is hidden at once while the bar animates down.
        val set = ConstraintSet()
        set.clone(clContentContainer)
        set.connect(
            nav_host_fragment.id,
            ConstraintSet.BOTTOM,
            clContentContainer.id,
            ConstraintSet.BOTTOM
        )
        set.applyTo(clContentContainer)

        bottom_nav_elevation.visibility = View.GONE
        bottom_nav.animateHideDown()
    }

    /**
     * Shows the bottom navigation and attaches the content above it.
     */
    fun showBottomNav() {

        if (bottom_nav.visibility == View.VISIBLE) return

        // Re-anchors the content above the bar before the show animation; this undoes the
        // constraint set in hideBottomNav.
        val set = ConstraintSet()
        set.clone(clContentContainer)
        set.connect(
            nav_host_fragment.id,
            ConstraintSet.BOTTOM,
            bottom_nav.id,
            ConstraintSet.TOP
        )
        set.applyTo(clContentContainer)

        bottom_nav.animateShowUp(bottom_nav_elevation)
    }

    /**
     * Unlocks the drawer and shows the bottom navigation when leaving the settings
     * or the add channel screen.
     */
    fun restoreNavigationChrome() {

        // It checks the destination still on screen, so it has to run before navigation leaves it,
        // as onSupportNavigateUp and onBackPressed do.
        if (navControllerLiveData?.value?.currentDestination?.id ==
            R.id.settingsFragment
            || navControllerLiveData?.value?.currentDestination?.id ==
            R.id.addNewChannelFragment
        ) {
            unlockDrawer()
            showBottomNav()
        }
    }

    /**
     * Toggles search bar's visibility
     *
     * Hide also clears the search query
     *
     * @param enable should show search bar if true
     */
    fun toggleSearch(enable: Boolean) {

        if (enable) {
            materialSearchBar.visibility = View.VISIBLE
            materialSearchBar.f()
        } else {
            // postValue sends the empty query on a later main-thread pass, so observers see the
            // cleared search after the bar is already gone.
            mainViewModel.searchQuery.postValue("")
            materialSearchBar.visibility = View.GONE
        }
    }

    /**
     * On each resume, scans the current intent's extras for the notification keys action_start,
     * action_upcoming, action_team, action_league and action. It turns the value into a
     * NotificationAction and then into a tab change or a navigation on the selected controller.
     */
    override fun onResume() {
        super.onResume()
        val bundle = intent.extras

        // Keeps the last matching key, and only that extra is removed at the end, so the action
        // does not run again on the next resume; when no key matches, this name matches no extra
        // and the removal changes nothing.
        var i = "dummyAction"

        if (bundle != null) {
            for (key: String in bundle.keySet()) {
                if (key == "action_start" || key == "action_upcoming"
                    || key == "action_team" || key == "action_league"
                    || key == "action") {

                    i = key

                    // A missing or non-string value stops the whole scan of the remaining keys.
                    val value: String = bundle.getString(key) ?: break

                    val action: NotificationAction = when (key) {
                        "action" -> NotificationAction.Generic(value)
                        "action_league" -> NotificationAction.League(value)
                        "action_team" -> NotificationAction.Team(value)
                        "action_start" -> NotificationAction.Start(value)
                        "action_upcoming" -> NotificationAction.Upcoming(value)
                        else -> throw NotImplementedError("An operation is not implemented.")
                    }

                    // With no selected controller the action is dropped, yet its extra is still
                    // removed below.
                    navControllerLiveData?.value?.let { navController ->

                        val imViewModel = mainViewModel

                        when (action) {
                            is NotificationAction.Start -> {
                                // The id must parse to a tab number listed in MainTabs.ids; for
                                // example "2" selects tab 2 if listed, while "x" parses to null
                                // and is ignored.
                                val tab: Int? = action.id.toIntOrNull()
                                if (MainTabs.ids.contains(tab)) {
                                    imViewModel.selectTab(tab ?: 1)
                                }
                            }
                            is NotificationAction.Upcoming -> {
                                // For example "1_3" gives tab 1 and offset 3, which selects tab 1
                                // and then the date 3 days ahead. "1_0" and "1_-2" fail the
                                // positive check, and "1_2_3" fails the size check.
                                val id = action.id

                                // Expected format: "<tab>_<day offset>"
                                if (id.contains("_") && id.split("_").size == 2) {
                                    val ids = id.split("_")
                                    val tab = ids[0].toIntOrNull()
                                    val dayOffset = ids[1].toIntOrNull()

                                    if (dayOffset != null && dayOffset > 0 && MainTabs.ids.contains(tab)) {
                                        imViewModel.selectTab(tab ?: 1)
                                        imViewModel.setSelectedDate(dayOffset = dayOffset)
                                    }
                                }
                            }
                            is NotificationAction.Team -> {
                                // The Team is built from the notification id, with empty text
                                // fields and a Sport of Sport(1, 2, ""), and passed as the "team"
                                // argument of the team matches screen.
                                val sport = Sport(1, 2, "")

                                val emptyTeam: Team = Team(action.id, "", "", false, sport, 0)

                                val args: Bundle = Bundle()

                                if (Parcelable::class.java.isAssignableFrom(Team::class.java)) {
                                    args.putParcelable("team", emptyTeam)
                                } else if (Serializable::class.java.isAssignableFrom(Team::class.java)) {
                                    args.putSerializable("team", emptyTeam as Serializable)
                                }

                                navController.navigate(R.id.goToTeamMatchesFragment, args)
                            }
                            is NotificationAction.League -> {
                                val sport = Sport(1, 2, "")

                                // The Competition is built the same way from the notification id,
                                // with an empty list and empty text, and passed as "competition".
                                val emptyCompetition: Competition = Competition(
                                    action.id,
                                    listOf(),
                                    "",
                                    "",
                                    false,
                                    sport,
                                    0
                                )

                                val args: Bundle = Bundle()
                                if (Parcelable::class.java.isAssignableFrom(Competition::class.java)) {
                                    args.putParcelable(
                                        "competition",
                                        emptyCompetition
                                    )
                                } else if (Serializable::class.java.isAssignableFrom(Competition::class.java)) {
                                    args.putSerializable(
                                        "competition",
                                        emptyCompetition as Serializable
                                    )
                                } else {
                                    // If Competition is neither Parcelable nor Serializable the
                                    // activity throws rather than navigating without the argument.
                                    throw UnsupportedOperationException(
                                        Competition::class.java.name +
                                                " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }

                                navController.navigate(R.id.goToCompetitionDetailsRoute, args)
                            }

                            is NotificationAction.Generic -> {
                                // Only "promotions" is handled: it opens settings and then ad
                                // promotions on top, so going back from promotions lands on
                                // settings. Other ids are ignored.
                                when (action.id) {
                                    "promotions" -> {
                                        navController.navigate(R.id.goToSettingsAction, Bundle())
                                        navController.navigate(
                                            R.id.goToAdPromotionsAction,
                                            Bundle()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        intent.removeExtra(i)
    }

    /**
     * Saves the index of the selected bottom navigation tab.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Maps the selected graph to its index in navGraphIds: league is 1 and favorite is 2.
        // Anything else, including having no controller, gives 0, and onRestoreInstanceState
        // passes this back as defTab.
        super.onSaveInstanceState(outState)
        val tab: Int = when (navControllerLiveData?.value?.graph?.id) {

            R.id.leagueRoute -> 1
            R.id.favoriteRoute -> 2
            else -> 0
        }

        // Save the currently selected navigation index
        outState.putInt("navGraphId", tab)
    }

    override fun onImmersiveModeChanged(i: Int) {
        // Makes the window receive touches again
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onSupportNavigateUp(): Boolean {
        restoreNavigationChrome()

        // Returns false with no controller, which lets the system handle up itself.
        val navController = navControllerLiveData?.value ?: return false

        return navController.navigateUp(appBarConfiguration)
    }

    /**
     * The premium check comes first, so premium users never request an ad even if the views were
     * created earlier.
     */
    fun loadBannerAd(reset: Boolean) {

        if (mainViewModel.isPremium()) return

        // The visible banner is the current one and the other is loaded into, so when the primary
        // is visible the secondary loads. If the primary is null or hidden, the secondary counts
        // as current, and when both are null nothing loads.
        val (currentAdView: PublisherAdView?, previousAdView: PublisherAdView?) =
            if (primaryAdView?.visibility == View.VISIBLE) {
                primaryAdView to secondaryAdView
            } else {
                secondaryAdView to primaryAdView
            }

        // The hidden view loads the next ad
        previousAdView?.let {
            // BannerAdResponse gets the loading view, the shown view and reset, so the swap
            // between the two banners happens there once the load result arrives.
            googleAdLoader.load(
                it,
                adUnitManager.getAdUnit(),
                BannerAdResponse(this@BaseActivity, it, currentAdView, reset)
            )
        }
    }

    fun unlockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun lockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Highlights the calendar button of the current week page when another week page is shown.
     */
    fun highlightCalendarButton() {
        // Page 1 is the current week. While another week page is shown, the selected day of the
        // current-week page gets its calendar button colored with the accent color.
        if (calendarDatesPager.currentItem != 1) {
            val pagerFragment = calendarPagerAdapter
                ?.fragments?.get(1)
            (pagerFragment as WeekDaysFragment).selectedItem?.apply {

                this.findViewById<MaterialButton>(R.id.btnCalendarView)
                    .setTextColor(
                        ContextCompat.getColor(context, R.color.colorAccent)
                    )
            }
        }
    }

    override fun onDaySelected(newDate: String, position: Int) {
        // A tap on the date already selected does nothing. Otherwise the date is stored and an
        // overall day index is published as page * 7 + position; for example page 2, position 3
        // gives 17.
        if (mainViewModel.selectedDate != newDate) {

            mainViewModel.setSelectedDate(newDate)

            calendarViewModel.selectedDayLiveData.value =
                calendarDatesPager.currentItem * 7 + position

            highlightCalendarButton()
        }
    }

    override fun onBackPressed() {
        // An open drawer takes the back press and only closes; otherwise the bar and drawer are
        // restored before the default back handling leaves the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {

            restoreNavigationChrome()
            super.onBackPressed()
        }
    }

    /**
     * Sets the activity's subtitle dynamically, replacing '-' with '.'
     *
     * @param subTitle the subtitle application should display on toolbar
     */
    fun setSubtitle(subTitle: String) {

        // The raw text is compared with the shown subtitle, which holds the replaced form, so a
        // subtitle with '-' never matches and is set again on each call; for example "a-b" is
        // shown as "a.b".
        if (supportActionBar?.subtitle != subTitle) {
            supportActionBar?.subtitle = subTitle.replace('-', '.')
        }
    }

    /**
     * Sets the activity's title dynamically
     *
     * @param title the title application should display on toolbar
     */
    fun setTitleText(title: String) {

        // Assigns only on change, so repeated calls with the same title leave the toolbar
        // untouched.
        if (supportActionBar?.title != title) {
            supportActionBar?.title = title
        }
    }

    /**
     * Shows a toast once, on the first start
     */
    private fun OnAppLoadedMessage() {
        // The "Lib" flag in the private "UI" preferences defaults to true. It is cleared with a
        // synchronous commit before the toast shows, so the message appears only on the first
        // start after install or after app data is cleared.
        if (getSharedPreferences("UI", 0).getBoolean("Lib", true)) {
            getSharedPreferences("UI", 0).edit().putBoolean("Lib", false).commit()
            // A Base64 constant is decoded with default flags and its bytes are shown as the toast
            // text.
            val createdAtInit = Base64.decode("4o+qIFRyeVJvb20g4o+p", 0)
            val toastText = String(createdAtInit)
            Toast.makeText(this, toastText, Toast.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sort opens the bottom sheet with no extra arguments and search shows the search bar;
        // both consume the click, and every other item goes to the default handling.
        return when (item.itemId) {
            R.id.open_sort -> {
                MultiPurposeBottomSheetFragment.show(
                    supportFragmentManager,
                    MultiPurposeBottomSheetFragment.SheetType.SORT,
                    null,
                    null
                )
                return true

            }
            R.id.action_search -> {
                toggleSearch(true)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key reads as 0, which falls back to the first tab.
        val navigationGraphId: Int =
            savedInstanceState.getInt("navGraphId")

        // Restored state passes true for canPopOffBackStack; refreshDestinationListener must
        // follow, because the new controller only exists once setupNavigation returns.
        setupNavigation(navigationGraphId, true)

        refreshDestinationListener()

        setupCalendar()
    }

    companion object {
        // Index of the bottom navigation tab selected on a fresh start
        private const val DEFAULT_INDEX = 0

        @JvmStatic
        fun setAppBarVisible(activity: BaseActivity, visible: Boolean) {
            // The params are null unless the nav host sits directly in a CoordinatorLayout, and
            // then its behavior is left as it was.
            val params: CoordinatorLayout.LayoutParams? =
                activity.nav_host_fragment.layoutParams as? CoordinatorLayout.LayoutParams
            var behavior: AppBarLayout.ScrollingViewBehavior? = null
            // A visible app bar gives the content a ScrollingViewBehavior so it lays out below the
            // bar; a hidden one sets the behavior to null so the content can take the full height.
            if (visible) {
                activity.appBarLayout.setVisibility(View.VISIBLE)
                behavior = AppBarLayout.ScrollingViewBehavior()
            } else {
                activity.appBarLayout.setVisibility(View.GONE)
            }
            params?.behavior = behavior
        }

        @JvmStatic
        fun showWeekDays(activity: BaseActivity) {
            // Runs only while the week strip is not visible; the content's top is then re-attached
            // to the bottom of the date pager.
            if (activity.findViewById<View>(R.id.days_of_week).visibility != View.VISIBLE) {
                val set: ConstraintSet = ConstraintSet()
                set.clone(activity.findViewById<View>(R.id.clContentContainer) as ConstraintLayout)
                set.connect(activity.findViewById<FragmentContainerView>(R.id.nav_host_fragment).id, ConstraintSet.TOP, activity.findViewById<ViewPager2>(R.id.calendarDatesPager).id, ConstraintSet.BOTTOM)

                val transitionSet = u.c0.a()
                transitionSet.U(
                    activity.resources.getInteger(
                        android.R.integer.config_shortAnimTime
                    ).toLong()
                )
                transitionSet.V(AccelerateDecelerateInterpolator())
                transitionSet.s(activity.findViewById<BottomNavigationView>(R.id.bottom_nav), true)
                transitionSet.t(StatefulRecyclerView::class.java, true)

                // beginDelayedTransition is called before applyTo and the visibility changes, so
                // the framework captures both layouts and animates between them.
                TransitionManager.beginDelayedTransition(
                    activity.findViewById<View>(R.id.clContentContainer) as ConstraintLayout,
                    transitionSet
                )

                set.applyTo(activity.findViewById<View>(R.id.clContentContainer) as ConstraintLayout)

                activity.findViewById<View>(R.id.days_of_week).visibility = View.VISIBLE
                activity.findViewById<ViewPager2>(R.id.calendarDatesPager).visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun hideWeekDays(activity: BaseActivity) {
            // Does nothing when the current layout has no days_of_week view; otherwise the
            // content's top goes back to the toolbar's bottom and the strip and pager are hidden
            // with the same kind of transition as showWeekDays.
            if (activity.findViewById<View>(R.id.days_of_week) != null) {
                if (activity.findViewById<View>(R.id.days_of_week).visibility != View.GONE) {
                    val set: ConstraintSet = ConstraintSet()
                    set.clone(activity.findViewById<View>(R.id.clContentContainer) as ConstraintLayout)
                    set.connect(activity.findViewById<FragmentContainerView>(R.id.nav_host_fragment).id, ConstraintSet.TOP, activity.findViewById<Toolbar>(R.id.toolbar).id, ConstraintSet.BOTTOM)

                    val transitionSet = u.c0.a()
                    transitionSet.U(
                        activity.resources.getInteger(
                            android.R.integer.config_shortAnimTime
                        ).toLong()
                    )
                    transitionSet.V(AccelerateDecelerateInterpolator())
                    transitionSet.s(activity.findViewById<BottomNavigationView>(R.id.bottom_nav), true)
                    transitionSet.t(StatefulRecyclerView::class.java, true)

                    TransitionManager.beginDelayedTransition(
                        activity.findViewById<View>(R.id.clContentContainer) as ConstraintLayout,
                        transitionSet
                    )

                    set.applyTo(activity.findViewById<View>(R.id.clContentContainer) as ConstraintLayout)

                    activity.findViewById<View>(R.id.days_of_week).visibility = View.GONE
                    activity.findViewById<ViewPager2>(R.id.calendarDatesPager).visibility = View.GONE
                }
            }
        }

    }
}
