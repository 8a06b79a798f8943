/*
 * Shows one match taken from the navigation arguments, with its channels, banner ads and a
 * favorite and add-channel menu. onStart must run before onResume and the menu callbacks, because
 * it assigns both view models, seeds matchLiveData from the arguments and builds the ad views that
 * onResume attaches and loads. Observers and match polling are attached once per view, guarded by
 * observersAdded. onDestroyView releases the ads, unlocks the drawer, clears the RecyclerView and
 * resets that flag so the next view gets fresh observers.
 */
package com.zendefen.presentation.features.match_details

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.torvitia.FragmentObserver
import app.favorites.BaseDialogFragment
import app.favorites.FavoritesViewModel
import javax.inject.Inject
import app.main.DispatchObserver
import app.main.SwitchObserver
import app.matchdetails.BackPressCallback
import app.matchdetails.GoToAddNewChannelFragmentDirections as GoToAddNewChannelFragment
import app.matchdetails.MatchChannelAdapter
import app.matchdetails.MatchDetailsFragmentArgs
import app.matchdetails.MatchDetailsObserver
import app.matchdetails.MatchDetailsViewModel
import com.google.android.gms.ads.admanager.AdManagerAdView
import androidx.navigation.fragment.NavHostFragment
import app.preferences.UnwantedSatellitesPreference
import app.voting2.VotingFragment

/**
 * Implements VotingFragment.VotingListener through hideOddsAndVoting, which collapses the odds
 * divider and voting area.
 */
class MatchDetailsFragment : BaseDialogFragment(), VotingFragment.VotingListener {

    /**
     * Builds both view models in onStart; nothing here assigns it, so it must be set before
     * onStart reads it.
     */
    lateinit var mainViewModelFactory: ViewModelProvider.Factory

    private lateinit var mainViewModel: FavoritesViewModel

    lateinit var channelsAdapter: MatchChannelAdapter

    lateinit var analyticsLogger: AnalyticsLogger

    lateinit var matchDetailsViewModel: MatchDetailsViewModel

    /**
     * Added to the banner container in onStart; when night mode is off, onResume clears that
     * container, leaving only adView in it.
     */
    private var topBannerAd: AdManagerAdView? = null

    private var adView: AdView? = null

    /**
     * Stays true while the current view has its observers, so repeated onStart calls on the same
     * view do not attach duplicates.
     */
    private var observersAdded = false

    private lateinit var onBackCallback: BackPressCallback

    @Inject
    lateinit var adapterHolder: UnwantedSatellitesPreference

    @JvmField
    var savedIndex = DEFAULT_FLAG

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onResume() {
        super.onResume()
        matchDetailsViewModel.reMapMatch()
        if (!mainViewModel.isNightMode) {
            // Clearing first detaches adView from an earlier resume; addView throws if the child
            // already has a parent.
            requireView().findViewById<FrameLayout>(R.id.mainBannerAdContainer).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.mainBannerAdContainer).addView(adView)
            adView?.loadAd(AdRequest.Builder().build())
        }
    }

    override fun onStart() {
        super.onStart()
        // Scoped to the activity and shared beyond this screen, while the match view model below
        // is scoped to this fragment.
        mainViewModel = ViewModelProvider(requireActivity(), mainViewModelFactory).get(FavoritesViewModel::class.java)
        matchDetailsViewModel = ViewModelProvider(this, mainViewModelFactory)
            .get(MatchDetailsViewModel::class.java)
        val args = MatchDetailsFragmentArgs.fromBundle(requireArguments())
        // Each onStart overwrites the current match with the one from the navigation arguments.
        matchDetailsViewModel.matchLiveData.value = args.match
        args.match.channels.run {
            matchDetailsViewModel.loadChannels(this)
        }
        setHasOptionsMenu(true)
        // onStart can run more than once per view, so the previous banner is destroyed before a
        // new one replaces it.
        topBannerAd?.destroy()
        topBannerAd = AdManagerAdView(requireContext())
        requireView().findViewById<FrameLayout>(R.id.mainBannerAdContainer).addView(topBannerAd)
        adView?.destroy()
        adView = AdView(requireContext()).apply {
            adUnitId = "ca-app-pub-0000000000000000~0000000000"
            // Width comes from BaseActivity.getAdSize and height is a fixed 50, both in dp as
            // AdSize expects.
            adSize =
                AdSize(
                    BaseActivity.getAdSize((activity as BaseActivity)),
                    50
                )
        }
        (requireActivity() as BaseActivity).apply {
            setActionBarTitle(
                this@MatchDetailsFragment.getString(
                    R.string.match_details
                )
            )
            setActionBarSubtitle("")
        }
        val match = matchDetailsViewModel.matchLiveData.value
        // Falls back to -1 when the match or its sport is null.
        val sportId = match?.sport?.id ?: -1
        matchDetailsViewModel.checkMatchWinnerQuestionState(sportId)
        if (!observersAdded) {
            // Bound to viewLifecycleOwner, so these observers are removed automatically when this
            // view is destroyed.
            matchDetailsViewModel.matchLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 1))
            matchDetailsViewModel.secondaryLiveData.observe(viewLifecycleOwner, app.calendar.day.FragmentObserver(3, this))
            matchDetailsViewModel.tertiaryLiveData.observe(viewLifecycleOwner, MatchDetailsObserver())
            matchDetailsViewModel.quaternaryLiveData.observe(viewLifecycleOwner, SwitchObserver(4, this))
        }
        val mainMatch = matchDetailsViewModel.matchLiveData.value
        // Polling only applies to matches starting within the next day.
        val shouldTryPolling = mainMatch?.run {
            val twinTime = rawTime
            val today = System.currentTimeMillis()
            // 86400000 ms is 24 hours: a match at now plus 23 hours polls, one at now plus 25
            // hours does not, and matches already started also pass.
            twinTime <= today + 86400000
        } ?: false
        if (shouldTryPolling && !observersAdded) {
            // shouldTryPolling is true only when mainMatch is non-null, so this assertion cannot
            // fail.
            matchDetailsViewModel.startCollecting(mainMatch!!.rawTime)
            matchDetailsViewModel.quinaryLiveData.observe(viewLifecycleOwner, DispatchObserver(3, this))
        }
        observersAdded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackCallback = BackPressCallback(this)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackCallback
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        (requireActivity() as BaseActivity).setSearchBarVisible(false)
        menu.clear()
        inflater.inflate(R.menu.match_details_fragment_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as BaseActivity).apply {
            // Locked closed while this screen is shown; onDestroyView unlocks it.
            findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        return inflater.inflate(R.layout.match_details_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        topBannerAd?.destroy()
        topBannerAd = null
        adView?.destroy()
        adView = null
        observersAdded = false
        requireView().findViewById<FrameLayout>(R.id.mainBannerAdContainer).removeAllViews()
        (activity as BaseActivity).unlockDrawer()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMatchDetails).clearOnScrollListeners()
        val decorations = requireView().findViewById<RecyclerView>(R.id.recyclerViewMatchDetails)
            .itemDecorationCount
        // Decorations shift down after each removal, so index 0 is removed count times: with 3
        // decorations, three removals at 0 empty the list.
        repeat(decorations) {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewMatchDetails).removeItemDecorationAt(
                0
            )
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMatchDetails).adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.favorites -> {
                matchDetailsViewModel.matchLiveData.value?.run {
                    // Mutates the match in place without setting LiveData, so observers are not
                    // notified; invalidateOptionsMenu below makes onPrepareOptionsMenu redraw the
                    // icon.
                    isFavorite = isFavorite.not()
                    if (isFavorite) {
                        // Logged only when the match becomes a favorite, not when it is removed.
                        analyticsLogger.logEvent(
                            AnalyticsEvent.MatchDetailsFavouriteAdd(),
                            Bundle().apply {
                                putInt("sport_id", mainViewModel.getSportId())
                            }
                        )
                    }
                    requireActivity().window.decorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    // Inside run, this is the match, not the fragment.
                    matchDetailsViewModel.handleFavoriteMatch(
                        this,
                        requireContext()
                    )
                    requireActivity().invalidateOptionsMenu()
                    true
                } ?: false
            }
            R.id.add_channel -> {
                // Navigates with the current match as argument; with no match loaded, the item is
                // reported as unhandled.
                matchDetailsViewModel.matchLiveData.value?.let {
                    NavHostFragment.findNavController(
                        this
                    ).navigate(
                        GoToAddNewChannelFragment(it)
                    )
                    analyticsLogger.logEvent(AnalyticsEvent.AddChannelOpen(), null)
                    true
                } ?: false
            }
            else -> false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        matchDetailsViewModel.matchLiveData.value?.let {
            val icon = if (it.isFavorite) R.drawable.favorite_white_checked else
                R.drawable.favorite_white_unchecked
            menu.findItem(R.id.favorites).setIcon(icon)
        }
    }

    /**
     * Looks the view up on every call; requireView throws if the fragment has no view.
     */
    fun findCachedView(id: Int): View = requireView().findViewById(id)

    /**
     * GONE removes both views from layout, so they take no space.
     */
    override fun hideOddsAndVoting() {
        requireView().findViewById<View>(R.id.oddsViewBottomDivider).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.votingContainer).visibility = View.GONE
    }
}
