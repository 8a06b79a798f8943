/*
 * Shows the user's favorite matches in a list with sticky headers, an empty-state layout and a
 * delete-all menu entry. Once the activity exists, onActivityCreated builds the adapter chain and
 * subscribes ViewStateObserver to the view model's itemsLiveData. onStart then asks the view model
 * to load favorites for the sports held by the activity-scoped FavoritesViewModel, so
 * mainViewModel must be set before onStart runs. Each list emission flows through the observer
 * into the adapter, the empty state and the enabled state of the delete item. Deleting goes
 * through a confirmation bottom sheet whose answer comes back to deleteAllFavoriteMatches.
 */
package app.favorite.matches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zendefen.presentation.google_ad_manager.MatchAdItem
import ads.AdUnitManager
import ads.AdUiModel as AdItem
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.favorites.BaseDialogFragment
import app.favorites.BottomSheetFragment
import app.favorites.FavoritesViewModel
import app.favorites.StatefulAdapterObserver
import app.listitem.ListItem
import app.preferences.PreferenceStore
import app.sticky.StickyHeaderAdapter
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView
import com.zendefen.domain.feature.today.Match
import java.lang.ref.WeakReference
import javax.inject.Inject

class FavoriteMatchesFragment : BaseDialogFragment() {

    @Inject
    lateinit var mainViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configRepository: PreferenceStore

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var adUnitManager: AdUnitManager

    @Inject
    lateinit var favoriteMatchesViewModel: FavoriteMatchesViewModel

    lateinit var mainViewModel: FavoritesViewModel

    lateinit var matchesAdapter: MatchesAdapter

    private var matchesHelper: StatefulAdapterObserver? = null

    private var deleteFavoritesItem: MenuItem? = null

    val viewModel: FavoriteMatchesViewModel get() = favoriteMatchesViewModel


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the host activity, so every fragment of that activity asking for
        // FavoritesViewModel gets this same instance.
        mainViewModel =
            ViewModelProvider(requireActivity(), mainViewModelFactory).get(FavoritesViewModel::class.java)

        setHasOptionsMenu(true)

        // Clears observers registered with the fragment itself as owner. The observer added at the
        // end of this method is tied to viewLifecycleOwner instead, so it is removed automatically
        // when the view is destroyed.
        viewModel.itemsLiveData.removeObservers(this)

        // The adapter receives two click callbacks built from this fragment, one taking a Match
        // and one taking a ListItem.
        matchesAdapter =
            MatchesAdapter(
                ListItemDiffCallback(),
                MatchDetailsReference(this) as (Match) -> Unit,
                FavoritesReference(this) as (ListItem) -> Unit
            )
        // The sticky header adapter wraps matchesAdapter and is added below only as an item
        // decoration, never as the RecyclerView adapter.
        val stickyHeaderAdapter = StickyHeaderAdapter(matchesAdapter)
        // Kept in a field because onDestroyView must unregister this exact instance from
        // matchesAdapter.
        matchesHelper = StatefulAdapterObserver(
            requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv),
            stickyHeaderAdapter
        ).also { matchesAdapter.registerAdapterDataObserver(it) }

        requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv).apply {
            adapter = matchesAdapter
        }

        requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv).apply {
            addItemDecoration(stickyHeaderAdapter)
        }

        viewModel.itemsLiveData.observe(viewLifecycleOwner, ViewStateObserver(this))
    }

    /**
     * The parameter means the empty state is hidden. True shows the list and hides
     * noContentLayout, and false does the reverse; the observer passes true for a non-empty list.
     */
    fun updateEmptyState(isHidden: Boolean) {
        if (isHidden) {
            requireView().findViewById<View>(R.id.noContentLayout).visibility = View.GONE
            requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.noContentLayout).visibility = View.VISIBLE
            requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv).visibility = View.GONE
        }
    }

    /**
     * Clearing first drops entries other screens added, so only this screen's options remain. The
     * delete item is kept so updateDeleteMenuItem can enable or dim it later.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        (requireActivity() as BaseActivity).setSearchBarVisible(false)
        menu.clear()
        inflater.inflate(R.menu.favorites_fragment_options_menu, menu)
        deleteFavoritesItem = menu.findItem(R.id.delete_favorites)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.favorite_matches_fragment, container, false)
    }

    /**
     * Detaches the data observer and the adapter so neither keeps references to the destroyed
     * view. Posting null means an observer on a new view first receives no list instead of the old
     * one, until onStart loads again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        matchesHelper?.let {
            matchesAdapter.unregisterAdapterDataObserver(it)
        }
        requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv).adapter = null
        matchesHelper = null
        viewModel.itemsLiveData.postValue(null)
    }

    /**
     * Returns true only for the delete item. The bottom sheet gets the DELETE_CONFIRMATION type
     * and the subject text under "extra2_id", and it reports the user's choice to
     * deleteAllFavoriteMatches.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete_favorites) {
            analyticsLogger.logEvent(AnalyticsEvent.FavoriteTeamsDeleteAllIcon(), null)
            val fragmentManager = childFragmentManager
            val subject: String? = getString(R.string.all_favorite_matches_delete_subject)
            BottomSheetFragment().apply {
                arguments = bundleOf("extra" to BottomSheetFragment.BottomSheetType.DELETE_CONFIRMATION).apply {
                    subject?.let { putString("extra2_id", it) }
                }
                show(fragmentManager, this::class.java.simpleName)
                onDeleteClickListener = ::deleteAllFavoriteMatches
            }
            return true
        }
        return false
    }

    /**
     * True logs the delete event and clears favorites through the view model; false only logs the
     * cancel event.
     */
    private fun deleteAllFavoriteMatches(it: Boolean) {
        if (it) {
            analyticsLogger.logEvent(AnalyticsEvent.FavoriteMatchesDeleteAll(), null)
            viewModel.deleteAllFavoriteMatches(requireContext())
        } else {
            analyticsLogger.logEvent(AnalyticsEvent.FavoriteMatchesDeleteAllCancel(), null)
        }
    }

    /**
     * Enables the item only when enabled is true and the current list holds at least one entry
     * whose item is not a MatchAdItem. For example, [ad, match] with enabled true enables it,
     * while [ad] alone disables it. With no list value, the enabled state stays as it was and only
     * the icon alpha is refreshed.
     */
    fun updateDeleteMenuItem(enabled: Boolean) {
        deleteFavoritesItem?.let { item ->
            viewModel.itemsLiveData.value?.let { list ->
                val hasMatchItems = list.any { listItem -> listItem.item !is MatchAdItem }
                item.isEnabled = enabled && hasMatchItems
            }
            item.icon?.let { icon ->
                // setting visible half-transparent icon if item disabled
                val alpha = if (item.isEnabled) 255 else 130
                icon.alpha = alpha
            }
        }
    }

    /** Called when the fragment is made visible.*/
    override fun onStart() {
        super.onStart()
        // Reloads on every start, passing the sports list held by the activity-scoped view model.
        viewModel.getFavoriteMatches(mainViewModel.getSports())
    }

    /** Called when returning to the view */
    override fun onResume() {
        super.onResume()
        // While visible, native ads already in the list whose unit matches this screen's ad unit
        // are shown again. Each is shown at its index in the current list.
        if (!isHidden) {
            val favoriteMatchAdUnit = adUnitManager.favoriteMatchNativeAdUnit
            viewModel.itemsLiveData.value?.forEachIndexed { index, listItem ->
                val wrappedItem = listItem.item
                if (wrappedItem is ListItem && wrappedItem.item is AdItem) {
                    val matchAdItem = (listItem.item as ListItem).item as MatchAdItem
                    // only the ad placed for this screen's ad unit is shown again
                    if (matchAdItem.adUnitId == favoriteMatchAdUnit) {
                        matchAdItem.adsLoader.showAd(index)
                    }
                }
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Runs each time the menu is prepared; with no list value the delete item is left
        // untouched.
        viewModel.itemsLiveData.value?.let { updateDeleteMenuItem(it.isNotEmpty()) }
    }


    /** ViewState observer */
    private class ViewStateObserver :
        Observer<List<ListItem>> {

        /**
         * Holds the fragment weakly so the observer does not keep it alive; once the fragment is
         * collected, emissions are ignored.
         */
        private var favoriteMatchesFragmentWeakRef: WeakReference<FavoriteMatchesFragment?>

        constructor(favoriteMatchesFragment: FavoriteMatchesFragment?) {
            favoriteMatchesFragmentWeakRef = WeakReference<FavoriteMatchesFragment?>(
                favoriteMatchesFragment
            )
        }

        /**
         * For each emission, submits the list to the adapter, shows or hides the empty state,
         * updates the delete item and hides the sticky header container. A null or empty list
         * shows noContentLayout and passes false for the delete item.
         */
        override fun onChanged(matchesList: List<ListItem>?) {
            favoriteMatchesFragmentWeakRef.get()?.let { fragment ->
                fragment.matchesAdapter.submitList(matchesList)
                fragment.updateEmptyState(!matchesList.isNullOrEmpty())
                fragment.updateDeleteMenuItem(matchesList?.isNotEmpty() ?: false)
                fragment.view?.let {
                    val stickyHeaderView: View = it.findViewById(R.id.stickHeaderContainer)
                    stickyHeaderView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Looks the id up in the current view on every call; requireView throws IllegalStateException
     * when there is no view.
     */
    fun findCachedView(id: Int): View = requireView().findViewById(id)

    companion object {
        const val `$stable` = 0
        const val ZERO_INDEX = 0
    }
}
