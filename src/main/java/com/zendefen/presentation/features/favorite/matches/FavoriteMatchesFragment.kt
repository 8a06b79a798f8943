/*
 * Lists the user's favourite matches and lets them clear all of them from an options-menu item. In
 * onStart, FavoriteMatchesViewModel is asked to load favourites for the main view model's current
 * sport list. Its items LiveData is observed by MatchesDataObserver, while a MatchesObserver
 * registered on the adapter reacts to adapter data changes using the StatefulRecyclerView and the
 * sticky header decoration. The delete item is enabled only when the list holds something other
 * than ad rows. Deletion goes through a confirmation bottom sheet, and updateContentVisibility
 * swaps between the list and an empty-state layout.
 */
package com.zendefen.presentation.features.favorite.matches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.preferences.PreferenceHelper
import com.zendefen.presentation.AppUtils
import com.zendefen.presentation.analytics.AnalyticsLogger
import com.zendefen.presentation.analytics.events.FavoriteMatchesDeleteCancelled
import com.zendefen.presentation.analytics.events.FavoriteMatchesDeleteClicked
import com.zendefen.presentation.analytics.events.FavoriteMatchesDeleteConfirmed
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView
import com.zendefen.presentation.features.common.decoration.StickyHeaderDecoration
import com.zendefen.presentation.google_ad_manager.AdUnitManager
import com.zendefen.presentation.google_ad_manager.MatchAdItem
import com.zendefen.presentation.main.MainViewModel
import com.zendefen.presentation.main.MatchesObserver
import com.zendefen.presentation.shared.BaseActivity
import com.zendefen.presentation.shared.BaseFragment
import com.zendefen.presentation.shared.MultiPurposeBottomSheetFragment
import javax.inject.Inject

class FavoriteMatchesFragment : BaseFragment() {
    //region PROPERTIES

    @Inject
    lateinit var favoriteMatchesViewModel: FavoriteMatchesViewModel

    @Inject
    lateinit var mainViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var adUnitManager: AdUnitManager

    lateinit var mainViewModel: MainViewModel

    /**
     * Set in onActivityCreated and used again in onDestroyView to unregister matchesObserver, so
     * it must be initialised before the view is torn down.
     */
    private lateinit var matchesAdapter: MatchesAdapter
    private var deleteFavoritesItem: MenuItem? = null
    /**
     * Kept so the exact instance registered on matchesAdapter can be unregistered later; it is
     * null before setup and after teardown.
     */
    private var matchesObserver: MatchesObserver? = null
    //endregion

    //region LIFECYCLE
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //region INIT
        //obtain viewModels
        mainViewModel = AppUtils.obtainMainViewModel(activity, mainViewModelFactory)

        // Set here rather than in onCreate, so options-menu callbacks start only once the activity
        // has been created.
        setHasOptionsMenu(true)

        //configure adapter
        favoriteMatchesViewModel.items.removeObservers(this)
        matchesAdapter = MatchesAdapter(
            MatchesItemDelegate(),
            MatchesFavoriteListener(this),
            MatchesItemClickListener(this)
        )
        // One decoration instance is shared: MatchesObserver receives it along with the list, and
        // the list draws it.
        val decoration = StickyHeaderDecoration(matchesAdapter)
        matchesObserver = MatchesObserver(requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv), decoration)
        matchesObserver?.also {
            matchesAdapter.registerAdapterDataObserver(it)
        }
        requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv).adapter = matchesAdapter
        requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv).addItemDecoration(decoration)
        //set content visibility & bind to actual content
        favoriteMatchesViewModel.items.observe(viewLifecycleOwner, MatchesDataObserver(this))
        //endregion

    }

    /**
     * The caller's flag is combined with the current items: the item is enabled only if enable is
     * true and at least one row is not a MatchAdItem. For example, a list holding just one ad row
     * gives enable = true, but every row is an ad, so the item is disabled. An empty list is
     * disabled too, because all() is true on empty. If items is null, the enabled state is left as
     * it was.
     */
    fun setDeleteIconAlpha(enable: Boolean){
        deleteFavoritesItem?.apply {
            //only ad items left means there is nothing to delete
            favoriteMatchesViewModel.items.value?.let { items ->
                isEnabled = enable && !items.all { (it.content is MatchAdItem) }
            }

            // Alpha follows the resulting isEnabled rather than the enable argument, so an ad-only
            // list is dimmed as well.
            icon.alpha = if (isEnabled) 255 else 130
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        (requireActivity() as BaseActivity).toggleSearch(false)
        menu.clear()
        inflater.inflate(R.menu.favorites_fragment_options_menu, menu)
        // Cached so setDeleteIconAlpha can update this item later; menu.clear() above leaves only
        // this fragment's options in the menu.
        deleteFavoritesItem = menu.findItem(R.id.delete_favorites)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.favorite_matches_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MatchesObserver instance registered in onActivityCreated is removed before the
        // adapter is detached, so the adapter stops calling into a view that is going away.
        matchesObserver?.also {
            matchesAdapter.unregisterAdapterDataObserver(it)
        }
        requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv).adapter = null
        matchesObserver = null
        // Clearing items means a recreated view's observer receives null rather than the old list,
        // and the delete item is left alone until onStart reloads.
        favoriteMatchesViewModel.items.value = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.delete_favorites){
            analyticsLogger.log(FavoriteMatchesDeleteClicked(), null)
            MultiPurposeBottomSheetFragment.newInstance(
                MultiPurposeBottomSheetFragment.SheetType.DELETE_CONFIRMATION,
                getString(R.string.all_favorite_matches_delete_subject)
            ).apply {
                show(childFragmentManager, MultiPurposeBottomSheetFragment::class.java.simpleName)
                // The sheet's Boolean answer goes to deleteAllFavoriteMatches: true logs a
                // confirmation and deletes through the view model, and false logs a cancel.
                deleteListener = this@FavoriteMatchesFragment::deleteAllFavoriteMatches
            }
            return true
        }
        return false
    }

    private fun deleteAllFavoriteMatches(deleteAll: Boolean) {
        if(deleteAll == true){
            analyticsLogger.log(FavoriteMatchesDeleteConfirmed())
            favoriteMatchesViewModel.deleteAllMatches(requireContext())
        } else {
            analyticsLogger.log(FavoriteMatchesDeleteCancelled())
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a visible fragment refreshes its native ad item, using the favourite-matches ad
        // unit id.
        if(!isHidden){
            //refresh the native ad item of the list
            favoriteMatchesViewModel.refreshAdItem(adUnitManager.getFavoriteMatchAdUnitId())
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Passes whether the list is non-empty; setDeleteIconAlpha then also disables the item
        // when every row is an ad. A null list leaves the item unchanged.
        favoriteMatchesViewModel.items.value?.also {
            setDeleteIconAlpha(it.isNotEmpty())
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        favoriteMatchesViewModel.apply {
            // Reloads on every start, using the sport list held by mainViewModel, which
            // onActivityCreated has set by now.
            loadFavoriteMatches(mainViewModel.currentSportList)
        }
    }

    companion object{
        const val DEFAULT_INDEX: Int = 0

        /**
         * JvmStatic exposes this as a static method to Java callers. Passing true shows the list
         * and hides noContentLayout; false does the reverse. Both views are found through
         * requireView(), so this must only be called while the fragment has a view.
         */
        @JvmStatic
        fun updateContentVisibility(
            fragment: FavoriteMatchesFragment,
            data: Boolean
        ) {
            if (data) {
                fragment.requireView().findViewById<View>(R.id.noContentLayout).visibility = View.GONE
                fragment.requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv).visibility = View.VISIBLE
            } else {
                fragment.requireView().findViewById<View>(R.id.noContentLayout).visibility = View.VISIBLE
                fragment.requireView().findViewById<StatefulRecyclerView>(R.id.matchesRv).visibility = View.GONE
            }
        }
    }
    //endregion
}
