/*
 * Hosts the navigation drawer's sport list and settings shortcut. Once the activity is created, it
 * gets the activity-scoped favorites ViewModel, builds the drawer adapter and its sticky header
 * decoration, and attaches both to the RecyclerView. It then subscribes observers to the
 * satellites and favorites ViewModels' LiveData for the lifetime of the view. The adapter is
 * handed a SportSelectedFunction bound to this fragment.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.calendar.day.LayoutObserver
import app.calendar.day.ListObserver
import app.calendar.day.MultiObserverDispatch
import app.calendar.day.ObserverDispatch
import app.torvitia.FragmentObserver
import app.favorite.matches.ListItemDiffCallback
import app.favorites.BaseDialogFragment
import app.favorites.FavoritesViewModel
import ads.AdUnitManager
import ads.GoogleAdLoader
import app.presentation.channels.DrawerClickListener
import app.preferences.UnwantedSatellitesPreference
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration as StickyHeaderDecoration
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity

class DrawerFragment : BaseDialogFragment() {

    @JvmField var pendingPosition: Int = 0
    /**
     * These lateinit fields must be assigned before use: onActivityCreated reads
     * mainViewModelFactory, satellitesManager and priveRaViewModel, and openSettings reads
     * analyticsLogger.
     */
    lateinit var mainViewModelFactory: ViewModelProvider.Factory
    lateinit var mainViewModel: FavoritesViewModel
    lateinit var priveRaViewModel: SatellitesViewModel
    lateinit var decor: StickyHeaderDecoration
    lateinit var satellitesManager: UnwantedSatellitesPreference
    lateinit var navigationDrawerAdapter: NavigationDrawerAdapter
    lateinit var analyticsLogger: AnalyticsLogger

    lateinit var googleAdLoader: GoogleAdLoader
    lateinit var adUnitManager: AdUnitManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so every request for FavoritesViewModel from that activity with
        // this provider gets the same instance.
        mainViewModel = ViewModelProvider(requireActivity(), mainViewModelFactory).get(FavoritesViewModel::class.java)
        requireView().findViewById<ImageView>(R.id.iv_settings).setOnClickListener(DrawerClickListener(this))
        val defaultDiffUtil = ListItemDiffCallback()
        val sportSelectedFunction = SportSelectedFunction(this)
        // Read once here and passed as the adapter's showPoints; the adapter keeps this value
        // until its field is reassigned.
        val hasUnwantedSatellites = satellitesManager.hasUnwantedSatellites()
        navigationDrawerAdapter =
            NavigationDrawerAdapter(
                defaultDiffUtil,
                sportSelectedFunction,
                hasUnwantedSatellites,
            )
        // The decoration asks the adapter for header IDs and header views, so it must be built
        // from the same adapter that is set on the list.
        decor = StickyHeaderDecoration(navigationDrawerAdapter)
        with(requireView().findViewById<RecyclerView>(R.id.priveRaRecyclerView)) {
            // With no item animator, list updates replace rows without animating them.
            itemAnimator = null
            adapter = navigationDrawerAdapter
            addItemDecoration(decor)
        }
        (priveRaViewModel.priveRa.value as LiveData<Any?>).observe(viewLifecycleOwner, ListObserver(this, 1))
        (priveRaViewModel.sportRankListItems.value as LiveData<Any?>).observe(viewLifecycleOwner, LayoutObserver(1, this))
        priveRaViewModel.resultLiveData.observe(viewLifecycleOwner, ScreenObserver(0, this))
        priveRaViewModel.loadingLiveData.observe(viewLifecycleOwner, ObserverDispatch(1, this))
        mainViewModel.selectedDateLiveData.observe(viewLifecycleOwner, MultiObserverDispatch(4, this))
        (mainViewModel.events.value as LiveData<Any?>).observe(viewLifecycleOwner, FragmentObserver(this, 2))
        requireView().findViewById<RecyclerView>(R.id.priveRaRecyclerView).addOnScrollListener(RecyclerScrollListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_drawer, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Acts only while the fragment still has a view; clearing drops every scroll listener on
        // the list, not only the one added in onActivityCreated.
        if (view?.findViewById<RecyclerView>(R.id.priveRaRecyclerView) != null) {
            view?.findViewById<RecyclerView>(R.id.priveRaRecyclerView)?.clearOnScrollListeners()
        }
    }

    fun openSettings() {
        // The early return when settings is already the current destination avoids a second
        // navigation and a second logged event.
        if ((requireActivity() as BaseActivity).navController.currentDestination?.id == R.id.settingsFragment) {
            return
        }
        (requireActivity() as BaseActivity).navController.navigate(R.id.goToSettingsAction, null, null)
        // Logged only after navigation is issued. The drawer is locked closed, so it can't be swiped
        // open on settings.
        analyticsLogger.logEvent(AnalyticsEvent.Settings(), null)
        (activity as BaseActivity).hideBottomNavigation(false)
        (activity as BaseActivity).findViewById<DrawerLayout>(R.id.drawerLayout)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Searches the current view on each call and returns null when the fragment has no view.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    fun findCachedView(id: Int): View? = findCachedViewById(id)

    companion object {
        const val NO_SPORT: Int = 0
    }
}
