/*
 * Shows the user's favorite teams in a RecyclerView with sticky sport headers and ad rows, and
 * offers a menu action that deletes them all after a confirmation bottom sheet. onActivityCreated
 * builds the adapter, the decorations and the LiveData observer, and onDestroyView drops the
 * adapter and empties the team list. onResume reloads the list through loadFavoriteTeams, using
 * sports from the activity-scoped main view model. Loading and deletion both run as coroutines
 * launched on the team view model. The observer keeps only team and ad rows before submitting them
 * to the adapter.
 */
package app.favorite.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import decoration.ItemDecorations
import app.favorites.BaseDialogFragment
import app.favorites.BottomSheetFragment
import app.favorites.FavoritesViewModel as MainViewModel
import app.favorite.teams.FavoritesViewModel as FavoriteTeamsViewModel
import app.listitem.ListItem
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Team
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.google_ad_manager.GeneralAdItem
import ads.AdUnitManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoriteTeamsFragment : BaseDialogFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    @Inject
    lateinit var favoriteTeamsViewModel: FavoriteTeamsViewModel
    @Inject
    lateinit var mainViewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    /**
     * Used only in onPause to request ad unit ids for the ad rows in the list.
     */
    @Inject
    lateinit var adUnitManager: AdUnitManager


    /**
     * Scoped to the activity, so it is shared with other fragments of that activity. It is set in
     * onActivityCreated and read in onResume.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * Null until the options menu is created. updateDeleteMenuState does nothing while it is null.
     */
    private var deleteMenuItem: MenuItem? = null

    /**
     * Null between onDestroyView and the next onActivityCreated, which is why every use goes
     * through a safe call.
     */
    private var adapter: FavoriteItemsAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mainViewModel = ViewModelProvider(requireActivity(), mainViewModelFactory).get(MainViewModel::class.java)
        // Both callbacks are built around this fragment and cast to the function types the
        // adapter's constructor expects.
        adapter = FavoriteItemsAdapter(TeamDiffCallback(), HandleFavoritesFunction(this) as (ListItem) -> Unit, OpenTeamMatchesFunction(this) as (Team) -> Unit)


        requireView().findViewById<RecyclerView>(R.id.teamsRv).adapter = adapter

        adapter?.let {
            val headerDecoration =  StickyRecyclerHeadersDecoration(it)
            // Index -1 appends each decoration, so the sticky header decoration comes before the
            // spacing decoration with side padding on both sides.
            requireView().findViewById<RecyclerView>(R.id.teamsRv).addItemDecoration(headerDecoration, -1)
            requireView().findViewById<RecyclerView>(R.id.teamsRv).addItemDecoration(
                ItemDecorations.createItemDecoration(
                    requireContext(),
                    requireContext().resources.getDimensionPixelSize(R.dimen.side_padding),
                    requireContext().resources.getDimensionPixelSize(R.dimen.side_padding),
                    20
                ), -1
            )

        }

        // Re-register the observer for the favorite items
        favoriteTeamsViewModel.getItems().removeObservers(this)
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so the observer
        // stops once the view is destroyed.
        favoriteTeamsViewModel.getItems().observe(viewLifecycleOwner) {
            // A fresh list is built on every update because ListAdapter ignores a submit of the
            // same list instance, and deleteAllFavoritesCoroutine clears and reassigns the
            // LiveData list in place. For example, a value of [team, other, ad] submits [team,
            // ad].
            val list = mutableListOf<ListItem>()
            for (listItem in it) {
                when  {
                    listItem.item is Team -> {
                        list.add(listItem)
                    }
                    listItem.item is GeneralAdItem -> {
                        list.add(listItem)
                    }
                }
            }

            adapter?.submitList(list)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would not
        // be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
       (requireActivity() as BaseActivity).setSearchBarVisible(false)
        // Clears any items already in the menu, so only this fragment's options menu is shown.
        menu.clear()

        inflater.inflate(R.menu.favorites_fragment_options_menu, menu)
        deleteMenuItem = menu.findItem(R.id.delete_favorites)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireActivity() as BaseActivity).unlockDrawer()

        return inflater.inflate(R.layout.favorite_teams_fragment, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached and dropped here, and a new one is built the next time onActivityCreated runs.
        requireView().findViewById<RecyclerView>(R.id.teamsRv).adapter = null
        adapter = null
        // Emptying the LiveData means a recreated view starts from an empty list until onResume
        // loads the teams again.
        favoriteTeamsViewModel.getItems().value = emptyList()

    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete_favorites) {
            analyticsLogger.logEvent(AnalyticsEvent.FavoriteTeamsDeleteAllIcon(), null)
            val subject = getString(R.string.all_favorite_teams_delete_subject)
            val bottomSheet = BottomSheetFragment()
            val arguments = bundleOf("extra" to BottomSheetFragment.BottomSheetType.DELETE_CONFIRMATION)
            if (subject != null) {
                arguments.putString("extra2_id", subject)
            }
            bottomSheet.arguments = arguments
            bottomSheet.show(childFragmentManager, BottomSheetFragment::class.java.simpleName)
            // The listener is set after show(). True logs the delete-all event and launches the
            // deletion, and false only logs a cancel.
            bottomSheet.onDeleteClickListener = { isClicked ->

                if (isClicked) {
                    analyticsLogger.logEvent(AnalyticsEvent.FavoriteTeamsDeleteAll(), null)
                    // Launched in the team view model's own coroutine scope rather than in a scope
                    // tied to the fragment.
                    favoriteTeamsViewModel.launch {
                        deleteAllFavoritesCoroutine(favoriteTeamsViewModel)

                    }
                } else analyticsLogger.logEvent(AnalyticsEvent.FavoriteTeamsDeleteAllCancel(), null)


            }


            return true // The event was handled
        }
        return false // The event was not handled
    }

    /**
     * Alpha 255 is fully opaque, and 130 dims the icon to about half for the disabled state.
     */
    fun updateDeleteMenuState(shouldBeEnabled: Boolean) {
        deleteMenuItem?.apply {
            this.isEnabled = shouldBeEnabled

            // Update icon's alpha based on enabled state
            this.icon?.alpha = if (shouldBeEnabled) 255 else 130
        }
    }

    /** View lookup under the name the shared list observer (MultiObserverDispatch) calls. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)



    /**
     * Leaves the delete item as it is while the LiveData holds no value. An empty list disables
     * the item, and a non-empty list enables it.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Check if the all list is empty
        val list = favoriteTeamsViewModel.getItems().value as List<ListItem>?

        list?.let {
            // Update the 'Delete' menu item state based on list content
            val isEmpty = list.isEmpty()
            updateDeleteMenuState(!isEmpty)
        }
    }

    override fun onResume() {
        super.onResume()

                val apis = favoriteTeamsViewModel
                // Sports are read once here, before the coroutine starts, so the load uses the
                // value present at resume time.
                val sports = mainViewModel.getSports()
                apis.launch {
                    loadFavoriteTeams(apis, sports)
                }


    }


    override fun onPause() {
        super.onPause()

        // Ad unit ids are requested only when isHidden is false, once for each ad row in the current
        // list.
        if (!isHidden) {
            val viewModel = favoriteTeamsViewModel
            val adManager = adUnitManager
            val list = viewModel.getItems().value as List<ListItem>?
            list?.let {
                for (listItem in it) {

                    // The ad unit id is requested once for each ad row, so a list with two ad rows
                    // makes two calls with the same fixed path pieces.
                    if (listItem.item is GeneralAdItem)  adManager.getAdUnitId("/AD_NETWORK_CODE/ad_unit_live/sampleapp/","/favorite_team/","/native_ad_1")

                }
            }
        }
    }




}
