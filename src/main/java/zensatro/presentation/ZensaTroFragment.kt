/*
 * Shows the favourite competitions screen: a list of competitions and ads with sticky sport
 * headers, plus a menu action that deletes every favourite after confirmation. onActivityCreated
 * wires the adapter and observes the view model's favoriteCompetitions. onResume reloads that list
 * through GetZensaTro, and onPrepareOptionsMenu enables the delete item based on the current list.
 * The lateinit fields are read from onActivityCreated onward, so they must be set before then.
 */
package zensatro.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zendefen.android.sporteventz.R
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import decoration.ItemDecorations
import app.favorites.BaseDialogFragment
import app.favorites.BottomSheetFragment
import app.favorites.FavoritesViewModel
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.zendefen.domain.shared.Result
import com.zendefen.domain.model.Competition
import app.listitem.ListItem
import com.zendefen.presentation.activity.BaseActivity
import ads.AdUnitManager
import com.zendefen.presentation.google_ad_manager.GeneralAdItem
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class ZensaTroFragment : BaseDialogFragment() {
    lateinit var zensaTroViewModel: ZensaTroViewModel
    lateinit var mainViewModelFactory: ViewModelProvider.Factory
    lateinit var analyticsLogger: AnalyticsLogger
    lateinit var adUnitManager: AdUnitManager
    lateinit var mainViewModel: FavoritesViewModel
    /**
     * Held from onCreateOptionsMenu so setDeleteMenuEnabled can change it; it stays null until the
     * menu is created.
     */
    var deleteFavoritesMenuItem: MenuItem? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity(), mainViewModelFactory).get(FavoritesViewModel::class.java)
        // Drops observers tied to the fragment itself before the view-lifecycle observer below is
        // added.
        zensaTroViewModel.favoriteCompetitions.removeObservers(this)

        val adapter =
            ZensaTroAdapter(
                CompetitionItemDiffCallback(),
                HandleFavoritesFunction(this) as (ListItem) -> Unit,
                OpenLeagueMatchesFunction(this) as (Competition) -> Unit
            )

        with(requireView().findViewById<RecyclerView>(R.id.recyclerView_competition)) {
            this.adapter = adapter
            val headerItemDecoration = StickyRecyclerHeadersDecoration(adapter)
            // An index of -1 appends the decoration after any existing ones.
            this.addItemDecoration(headerItemDecoration, -1)
            val horizontal = requireContext().resources.getDimensionPixelSize(R.dimen.side_padding)
            val vertical = requireContext().resources.getDimensionPixelSize(R.dimen.side_padding)
            // side_padding is used for both the horizontal and the vertical spacing.
            this.addItemDecoration(ItemDecorations.createItemDecoration(requireContext(), horizontal, vertical, 20), -1)
        }

        zensaTroViewModel.favoriteCompetitions.observe(
            viewLifecycleOwner, LeagueMatchesObserver(this, adapter)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        super.onPause()
        // Ads are paused only when the fragment is no longer added; each GeneralAdItem in the
        // current list is paused under AD_UNIT_ID.
        if (!isAdded) {
            val viewModel = zensaTroViewModel
            val manager = adUnitManager
            viewModel.favoriteCompetitions.value?.forEach {
                val adItem = it.item
                if (adItem is GeneralAdItem) {
                    manager.pauseAd(AD_UNIT_ID, adItem)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        (requireActivity() as BaseActivity).setSearchBarVisible(false)
        // Clearing first keeps menu items added by the activity or other fragments out of this
        // screen's menu.
        menu.clear()
        inflater.inflate(R.menu.favorites_fragment_options_menu, menu)
        deleteFavoritesMenuItem = menu.findItem(R.id.delete_favorites)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val currentFavorites = zensaTroViewModel.favoriteCompetitions.value
        // A null list, such as after onDestroyView, leaves the delete item as it was; an empty
        // list disables it.
        if (currentFavorites != null) {
            val hasFavorites = currentFavorites.isNotEmpty()
            setDeleteMenuEnabled(hasFavorites)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as BaseActivity).unlockDrawer()
        return inflater.inflate(R.layout.favorite_competition_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<RecyclerView>(R.id.recyclerView_competition).adapter = null
        // Null is the unloaded state that onPrepareOptionsMenu skips, and onResume sets a fresh
        // list when loading succeeds.
        zensaTroViewModel.favoriteCompetitions.value = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete_favorites -> {
                analyticsLogger.logEvent(AnalyticsEvent.ZensaTroDeleteAllIcon(), null)
                    val tag = BottomSheetFragment::class.java.simpleName
                    val type = BottomSheetFragment.BottomSheetType.DELETE_CONFIRMATION
                    val subject = getString(R.string.all_favorite_leagues_delete_subject)
                    val deleteConfirmationFragmentDialog = BottomSheetFragment().apply {
                        arguments = bundleOf(
                            "extra" to type,
                            "extra2_id" to subject
                        )
                    }

                    deleteConfirmationFragmentDialog.show(childFragmentManager, tag)
                    // On confirm, DeleteConfirmedListener clears the stored favourites, removes
                    // their notifications and empties the list; on cancel it only logs.
                    deleteConfirmationFragmentDialog.onDeleteClickListener =
                        DeleteConfirmedListener(this)
                // Returning true consumes the delete action; other items return false so they can
                // be handled elsewhere.
                true

            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = zensaTroViewModel
        val sports = mainViewModel.getSports()
        // The load runs in viewModelScope, so it continues if the view goes away; on an Error
        // result the current list stays unchanged.
        viewModel.viewModelScope.launch {
            val result = viewModel.getZensaTro.execute(sports)
            if (result is Result.Value) {
                viewModel.favoriteCompetitions.value = result.value
            }
        }
    }

    fun setDeleteMenuEnabled(enabled: Boolean) {
        deleteFavoritesMenuItem?.let { menuItem ->
            menuItem.isEnabled = enabled
            // 255 is fully opaque, and 130 dims the icon of a disabled item.
            val alphaValue = if (enabled) 255 else 130
            menuItem.icon?.alpha = alphaValue
        }
    }

    /**
     * Throws IllegalStateException through requireView when the fragment has no view.
     */
    fun getViewById(id: Int): View = requireView().findViewById(id)

    companion object {
        const val DEFAULT_ID = 0
        private const val AD_UNIT_ID = "/0000000000/ad_unit_placeholder"
    }
}
