/*
 * Shows the user's favorite teams in a sectioned list and lets them delete all of them through a
 * confirmation bottom sheet. The list comes from the favoriteTeams LiveData in
 * FavoriteTeamsViewModel. It is filled in onResume for the current sport list and observed with
 * the view lifecycle. The menu's delete item is cached so that setDeleteMenuEnabled can dim it.
 * Choosing delete opens the sheet, and its answer goes to DeleteAllFavoriteTeamsCallback, which
 * logs the choice and, on confirm, starts the deletion in the view model.
 */
package com.zendefen.presentation.features.favorite.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.shared.BaseActivity
import com.zendefen.presentation.shared.BaseFragment
import com.zendefen.presentation.shared.MultiPurposeBottomSheetFragment
import com.zendefen.presentation.obtainMainViewModel
import com.zendefen.presentation.spacingDecoration
import com.zendefen.presentation.viewmodel.MainViewModel
import com.zendefen.presentation.features.common.decoration.SectionDecoration
import com.zendefen.presentation.analytics.AnalyticsLogger
import com.zendefen.presentation.analytics.events.DeleteAllFavoritesCancelled
import com.zendefen.presentation.analytics.events.DeleteAllFavoritesConfirmed
import com.zendefen.presentation.analytics.events.DeleteFavoritesClicked
import com.zendefen.presentation.google_ad_manager.AdUnitManager
import com.zendefen.presentation.google_ad_manager.GeneralAdItem
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoriteTeamsFragment : BaseFragment() {

    @Inject lateinit var mainViewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var favoriteTeamsViewModel: FavoriteTeamsViewModel

    @Inject lateinit var analyticsLogger: AnalyticsLogger

    @Inject lateinit var adUnitManager: AdUnitManager

    private lateinit var mainViewModel: MainViewModel
    /**
     * Nullable so that onDestroyView can drop it along with the view; a new adapter is built each
     * time onActivityCreated runs.
     */
    private var favoriteTeamsAdapter: FavoriteTeamsAdapter? = null
    /**
     * Cached in onCreateOptionsMenu; until then setDeleteMenuEnabled does nothing.
     */
    private var deleteMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call the framework never invokes onCreateOptionsMenu, so the delete item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity: FragmentActivity? = this.activity
        mainViewModel = obtainMainViewModel(activity, mainViewModelFactory)
        favoriteTeamsAdapter = FavoriteTeamsAdapter(
            TeamHeaderBinder(),
            TeamClickCallback(this),
            TeamRemoveCallback(this)
        )
        val recyclerView: RecyclerView = requireView().findViewById(R.id.teamsRv)
        recyclerView.adapter = favoriteTeamsAdapter
        // The section decoration reads its sections from this adapter, and the spacing decoration
        // pads only the left and right sides, by side_padding each.
        favoriteTeamsAdapter?.let {
            val decor = SectionDecoration(it)
            requireView().findViewById<RecyclerView>(R.id.teamsRv).addItemDecoration(decor)
            requireView().findViewById<RecyclerView>(R.id.teamsRv).addItemDecoration(
                spacingDecoration(
                    context = requireContext(),
                    left = requireContext().resources.getDimensionPixelSize(R.dimen.side_padding),
                    right = requireContext().resources.getDimensionPixelSize(R.dimen.side_padding)
                )
            )
        }
        // Drops any observers registered with the fragment itself as owner, so only the one tied
        // to the view lifecycle remains, and that one is removed when the view is destroyed.
        favoriteTeamsViewModel.favoriteTeams.removeObservers(this)
        favoriteTeamsViewModel.favoriteTeams.observe(viewLifecycleOwner, FavoriteTeamsObserver(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        //Disable search option on this screen
        (requireActivity() as BaseActivity).toggleSearch(false)
        // Clears items added by the activity or other fragments so that only this screen's menu is
        // shown.
        menu.clear()
        inflater.inflate(R.menu.favorites_fragment_options_menu, menu)

        deleteMenuItem = menu.findItem(R.id.delete_favorites)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // A null value, seen before the first load or after onDestroyView clears it, leaves the
        // item as it was; an empty list disables it.
        val favoriteTeams = favoriteTeamsViewModel.favoriteTeams.value
        favoriteTeams?.let {
            val hasFavorites = it.isNotEmpty()
            setDeleteMenuEnabled(hasFavorites)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as BaseActivity).unlockDrawer()
        return inflater.inflate(R.layout.favorite_teams_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Read once here, so the load uses the sport list that was current at resume time, even if
        // it changes while the coroutine runs.
        val currentSportList = mainViewModel.currentSportList()
        favoriteTeamsViewModel.launch {
            loadFavoriteTeams(
                viewModel = favoriteTeamsViewModel,
                sportList = currentSportList
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) {
            val adUnit = adUnitManager.getFavoriteTeamAdUnit()
            favoriteTeamsViewModel.favoriteTeams.value?.forEach { it ->
                (it.payload as? GeneralAdItem)?.let {
                    if (adUnit == null) throw NullPointerException()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the RecyclerView release it; clearing the LiveData value
        // means a recreated view starts empty until onResume loads again.
        requireView().findViewById<RecyclerView>(R.id.teamsRv).adapter = null
        favoriteTeamsAdapter = null
        favoriteTeamsViewModel.favoriteTeams.value = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete_favorites -> {
                analyticsLogger.track(DeleteFavoritesClicked(), null)
                val manager = childFragmentManager
                val sheetType = MultiPurposeBottomSheetFragment.Type.DELETE_CONFIRMATION
                val title = getString(R.string.all_favorite_teams_delete_subject)
                // The callback object implements the function type directly, so it can be stored
                // as the sheet's listener.
                val listener : (Boolean) -> Unit = DeleteAllFavoriteTeamsCallback(this)
                val multiPurposeBottomSheetFragment =
                    MultiPurposeBottomSheetFragment().apply {
                        // Passes the sheet type under "extra" and the title string under
                        // "extra2_id".
                        arguments = bundleOf("extra" to sheetType).apply {
                            putString("extra2_id",title)
                        }
                    }
                multiPurposeBottomSheetFragment.show(
                    manager,
                    MultiPurposeBottomSheetFragment::class.java.simpleName
                )
                // Set on the instance right after show; show only schedules the transaction. The
                // callback treats true as confirm and false as cancel.
                multiPurposeBottomSheetFragment.deleteListener = listener
                true
            }
            else -> false
        }
    }

    /**
     * With 255 the icon is fully opaque; with 130 it is drawn at about half strength (130/255 ≈
     * 51%).
     */
    fun setDeleteMenuEnabled(enabled : Boolean) {
        deleteMenuItem?.apply {
            isEnabled = enabled
            //Make it a tad transparent or opaque
            this.icon.alpha = if (enabled) {
                255
            } else {
                130
            }
        }
    }

    /**
     * Holds the fragment to reach its logger and view model. True logs the confirmation and
     * launches deleteAllFavoriteTeams; false only logs the cancellation.
     */
    private class DeleteAllFavoriteTeamsCallback(
        private val fragment: FavoriteTeamsFragment
    ) : (Boolean) -> Unit {

        override fun invoke(confirmed: Boolean) {
            if (confirmed) {
                fragment.analyticsLogger.track(DeleteAllFavoritesConfirmed())
                fragment.favoriteTeamsViewModel.launch { deleteAllFavoriteTeams(fragment.favoriteTeamsViewModel) }
            } else {
                fragment.analyticsLogger.track(DeleteAllFavoritesCancelled())
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
