/*
 * Saves favourites through the running app's own screens and then checks the Favourites tab's
 * three pages: the matches, the teams and the leagues. Every test except the swipe test first
 * calls saveFavourites, which taps the stars and toggles on the Today, details and League screens.
 * It then calls openFavorites, which waits until the tab titles carry the expected counts and
 * returns the TabLayout that select and titles work on. Loading is asynchronous, so each check
 * polls with idle until a list or title reaches its expected state. A RecyclerView is laid out
 * before its view holders are read. One server, started and stopped in the companion, serves every
 * test of the class.
 */
package com.zendefen.presentation.features.favorite

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEvent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.favorite.matches.FavoriteMatchesFragment
import app.favorite.teams.FavoriteItemsAdapter
import app.favorite.teams.FavoriteTeamsFragment
import app.favorites.BottomSheetFragment
import app.presentation.league.LeagueCountFragment
import com.google.android.material.tabs.TabLayout
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.domain.feature.today.Team
import com.zendefen.domain.model.Competition
import com.zendefen.domain.shared.Result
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
import com.zendefen.presentation.features.match_details.MatchDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zensatro.presentation.ZensaTroAdapter
import zensatro.presentation.ZensaTroFragment
import java.nio.file.Paths

/**
 * The Favourites tab from the program's start with the stand-in backend serving
 * src/test/resources/screens/backend.json. Favourites are saved through the app: Bayern -
 * Dortmund (1004, Bundesliga) by the menu star of its details and Bayern München by its toggle
 * there, Arsenal - Chelsea (1001, Premier League, tomorrow) by its star in the Today tab's next day, and
 * the Bundesliga by the star of its page in the League tab. The tabs then read "Matches (2)",
 * "Teams (1)" and "League (1)", so a count shown on the wrong tab shows.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    /**
     * Checks order, group headers and counts on all three pages from a single saved state.
     */
    @Test
    fun favouritesSavedThroughTheAppShowInTheirTabsWithCounts() {
        val activity = saveFavourites()
        val tabs = openFavorites(activity)
        val matches = shown<FavoriteMatchesFragment>(activity)!!
        // The adapter fills after the page is shown, so reading the ids before this wait could see
        // an empty list.
        idle { matchIds(matches).size == 2 }
        // Grouped by sport and competition: the Premier League before the Bundesliga.
        assertEquals(listOf("1001", "1004"), matchIds(matches))
        // Only match items carry a header title, and distinct leaves each group once in adapter
        // order, so two matches in two competitions give exactly two titles.
        assertEquals(listOf("England - Premier League", "Germany - Bundesliga"),
            matches.matchesAdapter.currentList.mapNotNull { (it.item as? MatchListItem)?.headerTitle }.distinct())
        // Index 1 is the Teams page; select also settles, so the page fragment exists before shown
        // looks it up.
        select(tabs, 1)
        val teams = teamRows(shown<FavoriteTeamsFragment>(activity)!!)
        // Bayern plays one match today, as the backend counts it.
        assertEquals(listOf("Bayern München" to 1), teams.map { it.text to it.matchCount })
        select(tabs, 2)
        // Each league row reads as name and count joined by " | ", e.g. "Bundesliga" and "1" give
        // "Bundesliga | 1".
        assertEquals(listOf("Bundesliga | 1"), leagueRows(activity).map { row ->
            row.findViewById<TextView>(R.id.favoriteTournamentName).text.toString() + " | " + row.findViewById<TextView>(R.id.zensaTroMatchCount).text
        })
    }

    /**
     * A favourite match has reminder work tagged with its id, and un-starring it must both drop
     * the row and stop that work.
     */
    @Test
    fun theStarRemovesOneFavouriteMatchAndCancelsItsReminder() {
        val activity = saveFavourites()
        val tabs = openFavorites(activity)
        assertTrue(WorkInfo.State.ENQUEUED in reminders(activity, "1001"))
        val matches = shown<FavoriteMatchesFragment>(activity)!!
        idle { matchIds(matches).size == 2 }
        matchRow(matches, "1001").findViewById<ToggleButton>(R.id.favoriteMatchToggle).performClick()
        // The title is the signal that removal went through; the row list is checked only after
        // the count drops from 2 to 1.
        idle { titles(tabs)[0] == "Matches (1)" }
        assertEquals(listOf("1004"), matchIds(matches))
        // Cancellation reaches WorkManager asynchronously, so this polls until no work for 1001 is
        // still ENQUEUED.
        idle { WorkInfo.State.ENQUEUED !in reminders(activity, "1001") }
    }

    @Test
    fun aFavouriteMatchOpensItsDetailsAndBackReturnsToFavourites() {
        val activity = saveFavourites()
        openFavorites(activity)
        val matches = shown<FavoriteMatchesFragment>(activity)!!
        idle { matchIds(matches).size == 2 }
        // The match box is the part of the row that navigates; the toggle beside it would
        // un-favourite instead.
        matchRow(matches, "1004").findViewById<View>(R.id.match_box_view).performClick()
        idle { shown<MatchDetailsFragment>(activity)?.view != null }
        // The details screen receives its match as the Parcelable "match" argument, so reading it
        // from the back stack entry proves the right row opened.
        assertEquals("1004", activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<Match>("match")!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back must land on the Favourites destination and not skip past it to Today.
        idle { activity.navController.currentDestination?.id == R.id.favoriteFragment }
    }

    @Test
    fun aFavouriteTeamOpensItsMatches() {
        val activity = saveFavourites()
        select(openFavorites(activity), 1)
        val teams = shown<FavoriteTeamsFragment>(activity)!!
        // Called only for its wait, so row 0 exists before it is tapped.
        teamRows(teams)
        // The single favourite team is Bayern München, so child 0 is its row, and its name opens
        // that team's matches.
        teamList(teams).getChildAt(0).findViewById<View>(R.id.favoriteTeamName).performClick()
        idle { activity.navController.currentDestination?.id == R.id.teamMatchesFragment }
        // The team is passed as the Parcelable "team" argument; "121" is the id the test expects
        // for Bayern.
        assertEquals("121", activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<Team>("team")!!.id)
    }

    @Test
    fun theTeamToggleAndTheLeagueStarRemoveTheirFavourite() {
        val activity = saveFavourites()
        val tabs = openFavorites(activity)
        select(tabs, 1)
        val teams = shown<FavoriteTeamsFragment>(activity)!!
        teamRows(teams)
        teamList(teams).getChildAt(0).findViewById<ToggleButton>(R.id.favoriteTeamToggle).performClick()
        // A page with no favourites shows a bare title with no "(0)", so "Teams" together with an
        // empty adapter means the toggle removed the only team.
        idle { titles(tabs)[1] == "Teams" && teamList(teams).adapter!!.itemCount == 0 }
        select(tabs, 2)
        leagueRows(activity)[0].findViewById<ToggleButton>(R.id.zensaTroToggle).performClick()
        // Matches keeps its count of 2, which shows that each removal touched only its own page.
        idle { titles(tabs) == listOf("Matches (2)", "Teams", "League") }
    }

    @Test
    fun deleteAllTeamsAsksFirstAndCancelKeepsThem() {
        val activity = saveFavourites()
        val tabs = openFavorites(activity)
        select(tabs, 1)
        val teams = shown<FavoriteTeamsFragment>(activity)!!
        // Waits for the team rows, so the delete that follows acts on a loaded page.
        teamRows(teams)
        // Cancel: the sheet is dismissed and nothing is deleted.
        confirmationSheet(activity).dismiss()
        settle()
        assertEquals("Teams (1)", titles(tabs)[1])
        assertEquals(1, teamRows(teams).size)
        // Confirming deletes only the current page's favourites; the assertion below checks that
        // the other pages keep their counts.
        confirmationSheet(activity).requireView().findViewById<LinearLayout>(R.id.confirm_delete_container).performClick()
        idle { titles(tabs)[1] == "Teams" && teamList(teams).adapter!!.itemCount == 0 }
        // The other tabs keep theirs.
        assertEquals(listOf("Matches (2)", "Teams", "League (1)"), titles(tabs))
    }

    @Test
    fun deleteAllMatchesAndLeaguesEmptiesThemAndDimsTheMenu() {
        val activity = saveFavourites()
        val tabs = openFavorites(activity)
        // openFavorites leaves the first page selected, so this delete-all targets the matches.
        confirmationSheet(activity).requireView().findViewById<LinearLayout>(R.id.confirm_delete_container).performClick()
        idle { titles(tabs)[0] == "Matches" }
        val matches = shown<FavoriteMatchesFragment>(activity)!!
        // With no favourite matches left, the page swaps its list for the no-content layout.
        idle { matches.requireView().findViewById<View>(R.id.noContentLayout).visibility == View.VISIBLE }
        assertFalse(matches.matchesAdapter.currentList.any { it.item is MatchListItem })
        // The menu's enabled state is computed when the menu is prepared, so it is invalidated and
        // settled before the item is read.
        activity.invalidateOptionsMenu()
        settle()
        assertFalse(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.delete_favorites).isEnabled)
        select(tabs, 2)
        // Called for its wait, so the leagues page is loaded before its delete sheet opens.
        leagueRows(activity)
        confirmationSheet(activity).requireView().findViewById<LinearLayout>(R.id.confirm_delete_container).performClick()
        // Teams still reads "(1)", so each delete cleared only the page it was opened on.
        idle { titles(tabs) == listOf("Matches", "Teams (1)", "League") }
    }

    @Test
    fun swipingToATabLogsItAndBackGoesToToday() {
        val activity = ScreensFromStart.start()
        selectTab(activity, R.id.favoriteRoute)
        idle { shown<FavoritesFragment>(activity)?.view != null }
        val favourites = shown<FavoritesFragment>(activity)!!
        // Setting the pager's item directly stands for a swipe to page 2, the leagues page.
        favourites.requireView().findViewById<ViewPager2>(R.id.favorites_view_pager).currentItem = 2
        idle { shown<ZensaTroFragment>(activity) != null }
        // The most recently logged analytics event must be the leagues event, so the page change
        // itself was logged.
        assertEquals(AnalyticsEvent.FavoritesLeagues().eventName, favourites.analyticsLogger.firebaseAnalytics.client.events.last().name)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the Favourites tab returns to the Today destination.
        idle { activity.navController.currentDestination?.id == R.id.todayFragment }
    }

    /**
     * Builds the shared state: match 1004 and Bayern from the details screen, match 1001 from the
     * next day's list, and the Bundesliga from the League tab. Each step waits until its save is
     * visible before the next one starts.
     */
    private fun saveFavourites(): BaseActivity {
        val activity = ScreensFromStart.start()
        val details = openFromToday(activity, "1004")
        // The details menu star favourites the match, and the toggle of team one favourites Bayern
        // München.
        shadowOf(activity).clickMenuItem(R.id.favorites)
        details.requireView().findViewById<ToggleButton>(R.id.teamOneFavoriteToggle).performClick()
        // Reads the stored ids through the repository, so the check does not depend on any screen
        // refreshing.
        idle { favouriteMatchIds(activity) == listOf("1004") }
        activity.onBackPressedDispatcher.onBackPressed()
        // Bayern now heads the Today list as a favourite team; Arsenal - Chelsea is starred on the next day.
        idle { todayIds(activity).firstOrNull() == "1004" }
        // Moves one day forward, where 1001 is listed.
        swipeDays(activity)
        idle { "1001" in todayIds(activity) }
        val list = shown<DayFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.matchesRv)
        // View holders exist only after a layout pass; without it findViewHolderForAdapterPosition
        // returns null and the !! throws.
        layOut(list)
        list.findViewHolderForAdapterPosition(todayIds(activity).indexOf("1001"))!!.itemView.findViewById<ToggleButton>(R.id.favoriteMatchToggle).performClick()
        idle { favouriteMatchIds(activity).size == 2 }
        // Moves back one day before leaving for the League tab.
        swipeDays(activity, -1)
        saveCompetition(activity, "Bundesliga")
        return activity
    }

    /** League tab: taps the competition's row, then the star of its page. */
    private fun saveCompetition(activity: BaseActivity, tournament: String) {
        selectTab(activity, R.id.leagueRoute)
        idle { shown<LeagueCountFragment>(activity)?.adapter?.currentList?.any { (it as Competition).tournamentName == tournament } == true }
        val page = shown<LeagueCountFragment>(activity)!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.league_recycler_view)
        layOut(list)
        // The row's position is looked up by name, since the list's order comes from the backend
        // data.
        list.findViewHolderForAdapterPosition(page.adapter.currentList.indexOfFirst { (it as Competition).tournamentName == tournament })!!.itemView.performClick()
        idle { fragments(activity.supportFragmentManager).any { it is DayFragment && it.isResumed && it.arguments?.containsKey("competition") == true } }
        settle()
        shadowOf(activity).clickMenuItem(R.id.favorites)
        settle()
    }

    /**
     * Switches to the Favourites tab and waits for the counted titles, which confirms that all
     * four saves arrived before any test acts.
     */
    private fun openFavorites(activity: BaseActivity): TabLayout {
        selectTab(activity, R.id.favoriteRoute)
        idle { shown<FavoritesFragment>(activity)?.view != null }
        val tabs = shown<FavoritesFragment>(activity)!!.requireView().findViewById<TabLayout>(R.id.favorites_tab_layout)
        idle { titles(tabs) == listOf("Matches (2)", "Teams (1)", "League (1)") }
        return tabs
    }

    /** The tab's delete menu item opens the confirmation sheet. */
    private fun confirmationSheet(activity: BaseActivity): BottomSheetFragment {
        shadowOf(activity).clickMenuItem(R.id.delete_favorites)
        idle { fragments(activity.supportFragmentManager).any { it is BottomSheetFragment && it.view != null && it.isResumed } }
        settle()
        return fragments(activity.supportFragmentManager).filterIsInstance<BottomSheetFragment>().first { it.isResumed }
    }

    /** The favourite matches stored on the device, as the app reads them. */
    private fun favouriteMatchIds(activity: BaseActivity) = runBlocking {
        (activity.mainViewModel.favoriteMatchesCount.repository.getFavoriteMatches() as Result.Value).value.map { it.id }
    }

    /** States of the reminder works of a match (tagged with its id). */
    private fun reminders(activity: BaseActivity, matchId: String) =
        WorkManager.getInstance(activity).getWorkInfosByTag(matchId).get().map { it.state }

    /**
     * Non-match entries such as headers are skipped; the ids keep adapter order, e.g. "1001"
     * before "1004".
     */
    private fun matchIds(fragment: FavoriteMatchesFragment) =
        fragment.matchesAdapter.currentList.mapNotNull { (it.item as? MatchListItem)?.match?.id }

    /**
     * Returns the laid-out row of a match; a missing id gives index -1, a null holder and a thrown
     * exception.
     */
    private fun matchRow(fragment: FavoriteMatchesFragment, matchId: String): View {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.matchesRv)
        layOut(list)
        return list.findViewHolderForAdapterPosition(fragment.matchesAdapter.currentList.indexOfFirst { (it.item as? MatchListItem)?.match?.id == matchId })!!.itemView
    }

    /**
     * Lays the list out on every call, so each read sees freshly bound children.
     */
    private fun teamList(fragment: FavoriteTeamsFragment) = fragment.requireView().findViewById<RecyclerView>(R.id.teamsRv).also { layOut(it) }

    /**
     * Waits until at least one row exists, then returns the adapter's items as Teams.
     */
    private fun teamRows(fragment: FavoriteTeamsFragment): List<Team> {
        idle { teamList(fragment).adapter!!.itemCount > 0 }
        return (teamList(fragment).adapter as FavoriteItemsAdapter).currentList.map { it.item as Team }
    }

    /** The rows of the leagues tab, once loaded. */
    private fun leagueRows(activity: BaseActivity): List<View> {
        idle { shown<ZensaTroFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView_competition)?.adapter?.itemCount ?: 0 > 0 }
        val list = shown<ZensaTroFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView_competition)
        layOut(list)
        val adapter = list.adapter as ZensaTroAdapter
        // Keeps only the adapter positions whose item is a Competition and returns their row
        // views.
        return (0 until adapter.itemCount).filter { adapter.currentList[it].item is Competition }.map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Settling after the select lets the pager attach the chosen page before the caller looks it
     * up.
     */
    private fun select(tabs: TabLayout, index: Int) {
        tabs.getTabAt(index)!!.select()
        settle()
    }

    /**
     * Reads every tab's text, e.g. ["Matches (2)", "Teams (1)", "League (1)"].
     */
    private fun titles(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /**
     * The server runs once for the whole class, and each test builds its own activity and
     * favourites on top of it.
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
