package app.favorite.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.core.os.bundleOf
import androidx.lifecycle.k0_2
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.coroutines.launch
import app.decoration.ItemDecorations
import app.favorites.BaseDialogFragment
import app.favorites.BottomSheetFragment
import app.favorites.MainViewModel
import app.listitem.ListItem
import app.stickyheaders.StickyHeaderDecoration
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Team
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.google_ad_manager.GeneralAdItem
import com.zendefen.presentation.google_ad_manager.MatchCache
import javax.inject.Inject

class FavoriteTeamsFragment : BaseDialogFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    @Inject
    lateinit var favoriteTeamsViewModel: FavoriteTeamsViewModel
    @Inject
    lateinit var mainViewModelFactory: k0_2.b_2
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    @Inject
    lateinit var adUnitManager: MatchCache


    private lateinit var mainViewModel: MainViewModel
    private var deleteMenuItem: MenuItem? = null

    private var adapter: FavoriteItemsAdapter? = null

    override fun E() {
        super.E()

        mainViewModel = s_2.m(m(), mainViewModelFactory)
        adapter = FavoriteItemsAdapter(TeamDiffCallback(), HandleFavoritesFunction(this), OpenTeamMatchesFunction(this))


        b0!!.findViewById<RecyclerView>(R.id.teamsRv).adapter = adapter

        // The sticky header decoration reads header ids from this adapter, so it is built only
        // once the adapter exists.
        adapter?.let {
            val headerDecoration =  StickyHeaderDecoration(it)
            b0!!.findViewById<RecyclerView>(R.id.teamsRv).f(headerDecoration, -1)
            b0!!.findViewById<RecyclerView>(R.id.teamsRv).f(
                ItemDecorations.spacing(
                    c0(),
                    c0().resources.getDimensionPixelSize(R.dimen.side_padding),
                    c0().resources.getDimensionPixelSize(R.dimen.side_padding),
                    20
                ), -1
            )

        }

        // Re-register the observer for the favorite items
        favoriteTeamsViewModel.items.k(this)
        favoriteTeamsViewModel.items.e(x()) {
            // Only Team and GeneralAdItem rows pass, and any other item is dropped. A fresh list
            // is built on every change, so the adapter never holds the list that
            // deleteAllFavoritesCoroutine clears in place.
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

    override fun H(savedInstanceState: Bundle?) {
        super.H(savedInstanceState)
        g0(true)
    }

    override fun I(menu: Menu, inflater: MenuInflater) {
       (a0() as BaseActivity).setSearchBarVisible(false)
        menu.clear()

        inflater.inflate(R.menu.favorites_fragment_options_menu, menu)
        deleteMenuItem = menu.findItem(R.id.delete_favorites)

    }


    override fun J(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (m() as BaseActivity).unlockDrawer()

        return inflater.inflate(R.layout.favorite_teams_fragment, container, false)
    }


    override fun L() {
        super.L()
        // The adapter is detached and dropped here, and a new one is built the next time E runs.
        b0!!.findViewById<RecyclerView>(R.id.teamsRv).adapter = null
        adapter = null
        favoriteTeamsViewModel.items.l(null)

    }



    override fun P(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete_favorites) {
            analyticsLogger.logEvent(AnalyticsEvent.FavoriteTeamsDeleteAllIcon(), null)
            val subject = u(R.string.all_favorite_teams_delete_subject)
            val bottomSheet = BottomSheetFragment()
            val arguments = bundleOf("extra" to BottomSheetFragment.BottomSheetType.DELETE_CONFIRMATION)
            // The subject is added only when the string resolves, so the sheet may get no
            // "extra2_id".
            if (subject != null) {
                arguments.putString("extra2_id", subject)
            }
            bottomSheet.f0(arguments)
            bottomSheet.q0(o(), BottomSheetFragment::class.java.simpleName)
            // Confirming logs the delete and launches the removal, while dismissing logs only a
            // cancel.
            bottomSheet.onDeleteClickListener = { isClicked ->

                if (isClicked) {
                    analyticsLogger.logEvent(AnalyticsEvent.FavoriteTeamsDeleteAll(), null)
                    launch(favoriteTeamsViewModel) {
                        deleteAllFavoritesCoroutine(favoriteTeamsViewModel)

                    }
                } else analyticsLogger.logEvent(AnalyticsEvent.FavoriteTeamsDeleteAllCancel(), null)


            }


            return true // The event was handled
        }
        return false // The event was not handled
    }

    fun updateDeleteMenuState(shouldBeEnabled: Boolean) {
        deleteMenuItem?.apply {
            this.isEnabled = shouldBeEnabled

            // Update icon's alpha based on enabled state
            this.icon?.alpha = if (shouldBeEnabled) 255 else 130
        }
    }



    override fun R(menu: Menu) {
        // Check if the all list is empty
        val list = favoriteTeamsViewModel.items.d() as List<ListItem>?

        list?.let {
            // Update the 'Delete' menu item state based on list content
            val isEmpty = list.isEmpty()
            // With a null list the item keeps its previous state, and an empty list disables it.
            updateDeleteMenuState(!isEmpty)
        }
    }

    override fun T() {
        super.T()

                val apis = favoriteTeamsViewModel
                val sports = mainViewModel.sports
                launch(apis) {
                    loadFavoriteTeams(apis, sports)
                }


    }


    override fun Q() {
        super.Q()

        // Ad unit ids are requested only when D() is false, once for each ad row in the current
        // list.
        if (!D()) {
            val viewModel = favoriteTeamsViewModel
            val adManager = adUnitManager
            val list = viewModel.items.d() as List<ListItem>?
            list?.let {
                for (listItem in it) {

                    if (listItem.item is GeneralAdItem)  adManager.getAdUnitId("/AD_NETWORK_CODE/ad_unit_live/sampleapp/","/favorite_team/","/native_ad_1")

                }
            }
        }
    }




}
