/*
 * Opens match details from the Today list and checks the header, each channel with its satellites,
 * the satellite filter, the favourite star and team toggles, the countdown and the stream-link
 * dialog. channelRows waits until the details list has items and lays it out. channels then reads
 * each channel's nested satellite list into a map from channel title to satellite labels. The
 * satellite filter is set either in the default shared preferences before launch or through the
 * activity's satellites manager afterwards. One server serves the whole class.
 */
package com.zendefen.presentation.features.match_details

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import app.favorite.matches.FavoriteMatchesFragment
import app.matchdetails.UrlInfoDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.ScreensFromStart
import com.zendefen.presentation.features.ScreensFromStart.fragments
import com.zendefen.presentation.features.ScreensFromStart.idle
import com.zendefen.presentation.features.ScreensFromStart.layOut
import com.zendefen.presentation.features.ScreensFromStart.openFromToday
import com.zendefen.presentation.features.ScreensFromStart.selectTab
import com.zendefen.presentation.features.ScreensFromStart.settle
import com.zendefen.presentation.features.ScreensFromStart.shown
import com.zendefen.presentation.features.ScreensFromStart.swipeDays
import com.zendefen.presentation.features.ScreensFromStart.todayIds
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment
import com.zendefen.domain.shared.Result
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * Match details from the program's start with the stand-in backend serving
 * src/test/resources/screens/backend.json (UTC): Bayern - Dortmund (1004, Bundesliga, 00:00) on
 * Sky Sport Bundesliga (Astra 19.2E and Hot Bird 13.0E) and Das Erste (Hot Bird); Arsenal -
 * Chelsea (1001, Premier League, tomorrow at 00:00: within a day at any hour) on Sky Sports
 * (Astra) and the stream www.example.com/live.
 */
@RunWith(RobolectricTestRunner::class)
class MatchDetailsTest {

    @Test
    fun theHeaderShowsTheMatchAndEachChannelItsSatellites() {
        val activity = ScreensFromStart.start()
        val details = openFromToday(activity, "1004")
        assertEquals("GERMANY - Bundesliga", text(details, R.id.details_header_title))
        // A match starting today shows the localized "today" string instead of a date.
        assertEquals(listOf("Bayern München", "Borussia Dortmund", "00:00", details.getString(R.string.today)),
            listOf(R.id.tvTeamOne, R.id.tvTeamTwo, R.id.tvStartTime, R.id.tvStartDate).map { text(details, it) })
        val flag = details.requireView().findViewById<ImageView>(R.id.details_header_icon).drawable
        // The resources hold no flag of category 2 (Germany): the default flag.
        assertEquals(R.drawable._0, shadowOf(flag).createdFromResId)
        // Each satellite label is position and name, e.g. "19.2E" and "Astra 1KR/1L/1M/1N"; Sky
        // Sport Bundesliga lists both of its satellites.
        assertEquals(mapOf("Sky Sport Bundesliga" to listOf("19.2E Astra 1KR/1L/1M/1N", "13.0E Hot Bird 13F/13G"), "Das Erste" to listOf("13.0E Hot Bird 13F/13G")),
            channels(details))
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from details returns to Today.
        idle { activity.navController.currentDestination?.id == R.id.todayFragment }
    }

    @Test
    fun aMatchStartingWithinADayCountsDown() {
        val activity = ScreensFromStart.start()
        swipeDays(activity)
        val details = openFromToday(activity, "1001")
        // A start within a day shows a running countdown in the form of three two-digit groups,
        // such as 23:59:59.
        idle { text(details, R.id.tvCountdown).matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
    }

    @Test
    fun anUnwantedSatelliteIsLeftOutOfTheChannels() {
        // What Settings > satellites stores when Astra 19.2E is unticked.
        val application = RuntimeEnvironment.getApplication()
        // This is the default shared preferences file, and commit writes it synchronously, so the
        // values are in place before the app starts below.
        application.getSharedPreferences(application.packageName + "_preferences", 0).edit()
            .putBoolean("1", false).putString("satellites_manager_unwanted_satellites", "1").commit()
        val details = openFromToday(ScreensFromStart.start(), "1004")
        // With that satellite unticked, Sky Sport Bundesliga keeps only Hot Bird, while Das Erste
        // is unchanged.
        assertEquals(mapOf("Sky Sport Bundesliga" to listOf("13.0E Hot Bird 13F/13G"), "Das Erste" to listOf("13.0E Hot Bird 13F/13G")),
            channels(details))
    }

    @Test
    fun aFavouriteWhoseChannelsAreAllFilteredOutSaysTheFilterHidesThem() {
        val activity = ScreensFromStart.start()
        swipeDays(activity)
        idle { "1001" in todayIds(activity) }
        val list = shown<DayFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.matchesRv)
        layOut(list)
        // Makes 1001 a favourite from the next day's list.
        list.findViewHolderForAdapterPosition(todayIds(activity).indexOf("1001"))!!.itemView.findViewById<ToggleButton>(R.id.favoriteMatchToggle).performClick()
        // Unticks the same satellite as in the test above, this time through the running
        // activity's satellites manager.
        activity.satellitesManager.preferences.put(false, "1")
        activity.satellitesManager.preferences.put("1", "satellites_manager_unwanted_satellites")
        selectTab(activity, R.id.favoriteRoute)
        idle { shown<FavoriteMatchesFragment>(activity)?.matchesAdapter?.currentList?.any { it.item is MatchListItem } == true }
        val favourites = shown<FavoriteMatchesFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.matchesRv)
        layOut(favourites)
        (0 until favourites.childCount).map { favourites.getChildAt(it).findViewById<View>(R.id.match_box_view) }.first { it != null }.performClick()
        idle { shown<MatchDetailsFragment>(activity)?.view?.findViewById<View>(R.id.noChannelsMessageTv)?.visibility == View.VISIBLE }
        // The message names the filter as the reason the channels are hidden, not a lack of
        // channels.
        assertEquals(activity.getString(R.string.channels_not_visible_message_filter_enabled), text(shown(activity)!!, R.id.noChannelsMessageTv))
    }

    @Test
    fun theStarAndTheTeamToggleAddAndRemoveTheirFavourite() {
        val activity = ScreensFromStart.start()
        val details = openFromToday(activity, "1004")
        // The Favourites badge counts the favourite matches; the teams are counted as the Teams tab counts them.
        val badge = { activity.findViewById<BottomNavigationView>(R.id.bottom_nav).getBadge(R.id.favoriteRoute)?.takeIf { it.isVisible }?.number }
        val teams = runBlocking { (activity.mainViewModel.favoriteTeamsCount.repository.getNumberOfFavoriteTeams() as Result.Value).value }
        // An observer keeps the count LiveData updating; without one its value would not follow
        // the database.
        teams.observeForever {}
        shadowOf(activity).clickMenuItem(R.id.favorites)
        // Starring the match raises the Favourites badge to 1.
        idle { badge() == 1 }
        // Team two is Borussia Dortmund; favouriting it raises the team count to 1.
        details.requireView().findViewById<ToggleButton>(R.id.teamTwoFavoriteToggle).performClick()
        idle { teams.value == 1 }
        shadowOf(activity).clickMenuItem(R.id.favorites)
        details.requireView().findViewById<ToggleButton>(R.id.teamTwoFavoriteToggle).performClick()
        // Un-starring and toggling again bring back zero: the badge is hidden and no teams are
        // counted.
        idle { badge() == null && teams.value == 0 }
    }

    @Test
    fun aStreamLinkAsksFirstThenContinueOpensItInTheBrowserAndCancelDoesNot() {
        val activity = ScreensFromStart.start()
        val url = "http://www.example.com/live"
        // Registers an activity that handles ACTION_VIEW for the URL, so the link is treated as
        // openable.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        swipeDays(activity)
        val details = openFromToday(activity, "1001")
        streamRow(details).performClick()
        val dialog = urlDialog(activity)
        assertEquals(url, dialog.requireView().findViewById<TextView>(R.id.urlTv).text.toString())
        dialog.requireView().findViewById<View>(R.id.cancelButton).performClick()
        settle()
        // Cancel starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        streamRow(details).performClick()
        urlDialog(activity).requireView().findViewById<View>(R.id.continueButton).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // Continue starts a VIEW intent carrying exactly the stream URL.
        assertEquals(Intent.ACTION_VIEW to Uri.parse(url), intent.action to intent.data)
    }

    /**
     * Returns the text of a view in the details layout.
     */
    private fun text(details: MatchDetailsFragment, id: Int) = details.requireView().findViewById<TextView>(id).text.toString()

    /**
     * Waits until the details adapter has items, then lays the list out so that its children are
     * bound.
     */
    private fun channelRows(details: MatchDetailsFragment): List<View> {
        val list = details.requireView().findViewById<RecyclerView>(R.id.recyclerViewMatchDetails)
        idle { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Each channel's name with "position name" of its satellites. */
    private fun channels(details: MatchDetailsFragment) = channelRows(details).associate { row ->
        val satellites = row.findViewById<RecyclerView>(R.id.satellite_recycler_view).also { layOut(it) }
        // Each channel title maps to its satellite labels; two rows with the same title would
        // collapse into one entry.
        row.findViewById<TextView>(R.id.tv_channel_title).text.toString() to (0 until satellites.childCount).map { satellites.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.position).text.toString() + " " + it.findViewById<TextView>(R.id.satelliteName).text
        }
    }

    /**
     * The stream appears as a channel row whose title is its address.
     */
    private fun streamRow(details: MatchDetailsFragment) =
        channelRows(details).first { it.findViewById<TextView>(R.id.tv_channel_title).text.toString() == "www.example.com/live" }

    /**
     * Waits for a resumed URL dialog and returns it, so a cancelled dialog that is still listed is
     * skipped.
     */
    private fun urlDialog(activity: BaseActivity): UrlInfoDialogFragment {
        idle { fragments(activity.supportFragmentManager).any { it is UrlInfoDialogFragment && it.isResumed } }
        return fragments(activity.supportFragmentManager).filterIsInstance<UrlInfoDialogFragment>().first { it.isResumed }
    }

    /**
     * The server runs once for all of the class's tests.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ScreensFromStart.startServer(Paths.get("src/test/resources/screens/backend.json"))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensFromStart.stopServer()
    }
}
