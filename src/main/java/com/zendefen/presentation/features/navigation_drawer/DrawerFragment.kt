/*
 * Builds the navigation drawer: a list adapter fed by DrawerItemsProvider and a click listener,
 * plus a settings icon. After the view exists, onActivityCreated sets up the RecyclerView. It then
 * observes several PriveRaViewModel streams and the main view model's selected sport and day. Each
 * stream goes through a small observer object given this fragment and is bound to the view
 * lifecycle. navigateToSettings and selectTodayRoute drive navigation outside the list: one moves
 * to settings and locks the drawer, the other switches the bottom navigation to the today tab.
 */
package com.zendefen.presentation.features.navigation_drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.shared.BaseActivity
import com.zendefen.presentation.shared.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendefen.domain.satellites.SatellitesManager
import com.zendefen.presentation.viewmodel.MainViewModel
import com.zendefen.presentation.features.common.decoration.SectionDecoration
import com.zendefen.presentation.obtainMainViewModel
import com.zendefen.presentation.analytics.AnalyticsLogger
import com.zendefen.presentation.analytics.events.SettingsClicked
import com.zendefen.presentation.google_ad_manager.AdManager
import com.zendefen.presentation.google_ad_manager.AdUnitManager
import javax.inject.Inject

class DrawerFragment : BaseFragment() {
    @Inject lateinit var mainViewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var priveRaViewModel: PriveRaViewModel

    @Inject lateinit var satellitesManager: SatellitesManager

    @Inject lateinit var analyticsLogger: AnalyticsLogger

    @Inject lateinit var adManager: AdManager

    @Inject lateinit var adUnitManager: AdUnitManager

    private lateinit var navigationDrawerAdapter: NavigationDrawerAdapter
    private lateinit var decor: SectionDecoration
    private lateinit var mainViewModel: MainViewModel
    var scrollState = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity: FragmentActivity? = this.activity
        mainViewModel = obtainMainViewModel(activity, mainViewModelFactory)
        requireView().findViewById<ImageView>(R.id.iv_settings)
            .setOnClickListener(SettingsClickListener(this))

        val drawerItemsProvider: DrawerItemsProvider = DrawerItemsProvider()
        val drawerItemClickListener: DrawerItemClickListener =
            DrawerItemClickListener(this)
        // Read once at setup and passed to the adapter as a fixed value; the satellites() stream
        // below is observed separately.
        val hasSatellites: Boolean = satellitesManager.hasSatellites()
        val adapter: NavigationDrawerAdapter =
            NavigationDrawerAdapter(drawerItemsProvider, drawerItemClickListener, hasSatellites)
        navigationDrawerAdapter = adapter
        // The decoration is built from the adapter, so it must come after the adapter is assigned.
        decor = SectionDecoration(navigationDrawerAdapter)
        val recyclerView: RecyclerView =
            requireView().findViewById(R.id.priveRaRecyclerView)
        // With no item animator, content changes show at once without change animations.
        recyclerView.setItemAnimator(null)
        recyclerView.setAdapter(navigationDrawerAdapter)
        recyclerView.addItemDecoration(decor)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
        // duplicated when it is recreated.
        priveRaViewModel.getPriveRa()
            .observe(viewLifecycleOwner, PriveRaObserver(this))
        priveRaViewModel.getNavigationItems()
            .observe(viewLifecycleOwner, NavigationItemsObserver(this))
        priveRaViewModel.satellites()
            .observe(viewLifecycleOwner, SatellitesObserver(this))
        priveRaViewModel.errors()
            .observe(viewLifecycleOwner, ErrorObserver(this))
        mainViewModel
            .selectedSport()
            .observe(viewLifecycleOwner, SelectedSportObserver(this))
        mainViewModel
            .selectedDay()
            .observe(viewLifecycleOwner, SelectedDayObserver(this))
        requireView().findViewById<RecyclerView>(R.id.priveRaRecyclerView)
            .addOnScrollListener(ScrollListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // By onDestroy the view may already be gone; the safe calls then skip the clearing.
        view?.findViewById<RecyclerView>(R.id.priveRaRecyclerView)?.clearOnScrollListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_drawer, container, false)
    }

    fun selectTodayRoute() {
        val bottomNav: BottomNavigationView? =
            (requireActivity() as BaseActivity).findViewById(R.id.bottom_nav)
        // Setting selectedItemId selects the tab as a tap would; if the activity has no
        // bottom_nav, nothing happens.
        bottomNav?.selectedItemId = R.id.todayRoute
    }

    companion object {
        /**
         * Static for Java callers; it takes the fragment to reach its nav controller and logger.
         */
        @JvmStatic fun navigateToSettings(fragment: DrawerFragment) {
            val navController: NavController = fragment.findNavController()
            val currentDest = navController.currentDestination
            // A null destination still navigates. When settings is already current, no second copy
            // is pushed, and the analytics, bottom-nav and drawer changes are skipped as well.
            if (currentDest == null || currentDest.id != R.id.settingsFragment) {
                fragment.findNavController().navigate(R.id.goToSettingsAction, null)
                fragment.analyticsLogger.track(SettingsClicked())
                (fragment.activity as BaseActivity).hideBottomNav(shouldHide = false)
                (fragment.activity as BaseActivity).lockDrawer()
            }
        }
        const val DEFAULT_INDEX: Int = 0
    }
}
