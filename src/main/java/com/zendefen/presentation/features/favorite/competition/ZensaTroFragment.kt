/*
 * Shows the user's favourite competitions in a RecyclerView and lets them delete all of them from
 * an options-menu item. In onStart, ZensaTroViewModel is asked to load favourites for the main
 * view model's current sport list. Its items LiveData then drives the adapter through
 * CompetitionsObserver. The delete menu item is cached when the menu is built, so
 * onPrepareOptionsMenu and setDeleteIconAlpha can enable or dim it based on the current list.
 * Deletion goes through a confirmation bottom sheet: the answer is logged and, when confirmed,
 * passed to the view model.
 */
package com.zendefen.presentation.features.favorite.competition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.AppUtils
import com.zendefen.presentation.analytics.AnalyticsLogger
import com.zendefen.presentation.analytics.events.ZensaTroDeleteCancelled
import com.zendefen.presentation.analytics.events.ZensaTroDeleteClicked
import com.zendefen.presentation.analytics.events.ZensaTroDeleteConfirmed
import com.zendefen.presentation.features.common.decoration.SectionHeaderDecoration
import com.zendefen.presentation.google_ad_manager.AdUnitManager
import com.zendefen.presentation.main.MainViewModel
import com.zendefen.presentation.shared.BaseActivity
import com.zendefen.presentation.shared.BaseFragment
import com.zendefen.presentation.shared.MultiPurposeBottomSheetFragment
import javax.inject.Inject

class ZensaTroFragment : BaseFragment() {
    //region PROPERTIES
    @Inject
    lateinit var zensaTroViewModel: ZensaTroViewModel

    @Inject
    lateinit var mainViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var adUnitManager: AdUnitManager

    lateinit var mainViewModel: MainViewModel

    /**
     * Stays null until onCreateOptionsMenu first runs, so setDeleteIconAlpha does nothing before
     * the menu exists.
     */
    private var deleteFavoritesItem: MenuItem? = null
    //endregion

    //region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive onCreateOptionsMenu or onPrepareOptionsMenu,
        // and the delete item would never appear.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //region INIT
        //obtain viewModels
        mainViewModel = AppUtils.obtainMainViewModel(activity, mainViewModelFactory)

        //configure adapter
        zensaTroViewModel.items.removeObservers(this)
        // Observers owned by the fragment itself are removed first. The new observer is bound to
        // viewLifecycleOwner, so it stops with the view, and a recreated view registers a fresh
        // one. The adapter gets separate listeners for row clicks and favourite toggles, and both
        // hold this fragment.
        val adapter = CompetitionsAdapter(
            CompetitionItemDelegate(),
            CompetitionClickListener(this),
            CompetitionFavoriteListener(this)
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerView_competition).adapter = adapter
        val decoration = SectionHeaderDecoration(adapter)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_competition).addItemDecoration(decoration)

        // The same side_padding dimension is passed twice to the spacing decoration, with zeros
        // between them and 20 last; AppUtils decides what each argument means.
        val px70 = requireContext().resources.getDimensionPixelSize(R.dimen.side_padding)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_competition).addItemDecoration(
            AppUtils.createSpacingDecoration(requireContext(), px70, 0, requireContext().resources.getDimensionPixelSize(
                R.dimen.side_padding), 0, 20)
        )
        //bind to actual content
        zensaTroViewModel.items.observe(viewLifecycleOwner, CompetitionsObserver(this, adapter))
        //endregion
    }

    /**
     * Greys the delete item out rather than hiding it: enabled it is fully opaque (255), disabled
     * it is drawn at 130 of 255 alpha.
     */
    fun setDeleteIconAlpha(enable: Boolean){
        deleteFavoritesItem?.apply {
            isEnabled = enable

            icon.alpha = if (enable) 255 else 130
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        (requireActivity() as BaseActivity).toggleSearch(false)
        // Clearing the menu before inflating means only the favourites options show, and search is
        // switched off while this screen builds its menu.
        menu.clear()
        inflater.inflate(R.menu.favorites_fragment_options_menu, menu)
        deleteFavoritesItem = menu.findItem(R.id.delete_favorites)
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
        // Detaching the adapter drops the RecyclerView's reference to it and to its listeners,
        // which hold this fragment.
        requireView().findViewById<RecyclerView>(R.id.recyclerView_competition).adapter = null
        // Clearing items means a recreated view's observer is handed null instead of the old list
        // until onStart loads again.
        zensaTroViewModel.items.value = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.delete_favorites){
            analyticsLogger.log(ZensaTroDeleteClicked())
            MultiPurposeBottomSheetFragment.newInstance(
                MultiPurposeBottomSheetFragment.SheetType.DELETE_CONFIRMATION,
                getString(R.string.all_favorite_leagues_delete_subject)
            ).apply {
                show(childFragmentManager, javaClass.simpleName)
                // The sheet's Boolean answer goes to deleteAllFavoriteCompetitions: true logs a
                // confirmation and deletes through the view model, and false logs a cancel.
                deleteListener = this@ZensaTroFragment::deleteAllFavoriteCompetitions
            }
            // Returning true marks the delete click as handled; any other item falls through to
            // false.
            return true
        }
        return false
    }

    private fun deleteAllFavoriteCompetitions(deleteAll: Boolean) {
        if(deleteAll == true){
            analyticsLogger.log(ZensaTroDeleteConfirmed())
            zensaTroViewModel.deleteAllCompetitions(requireContext())
        } else {
            analyticsLogger.log(ZensaTroDeleteCancelled())
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment does not refresh its ad; only a visible one asks the view model to
        // reload the native ad item.
        if(!isHidden){
            //refresh the native ad item of the list
            zensaTroViewModel.refreshAdItem(adUnitManager.getZensaTroAdUnitId())
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // When items is null, as after onDestroyView, the delete item keeps its previous state; an
        // empty list disables it and any row enables it.
        zensaTroViewModel.items.value?.also {
            setDeleteIconAlpha(it.isNotEmpty())
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        zensaTroViewModel.apply {
            // mainViewModel is set in onActivityCreated, which runs before onStart, so it is
            // initialised by this point.
            loadFavoriteCompetitions(mainViewModel.currentSportList)
        }
    }

    companion object{
        const val DEFAULT_FLAGS: Int = 0
    }
    //endregion
}
