/*
 * Opens a team's match list from a freshly started BaseActivity the way a user would: star a team
 * in match 3001's details, go back to Today, switch to Favourites, page to Teams and tap the
 * team's name. openTeam chains starTeam and openFavouriteTeam. openFavouriteTeam returns only once
 * the team screen's loading group is gone, so each test starts with the list loaded. rows and box
 * then read the list through its laid-out match boxes, and items reads its adapter. The server
 * runs for the whole class; the one test that stops it restarts it in finally.
 */
package com.zendefen.presentation.features.team_matches

import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.room.Room
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.favorite.teams.FavoriteTeamsFragment
import app.local.SharedPreferencesStore
import app.teammatches.TeamMatchesAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendefen.android.sporteventz.R
import com.zendefen.data.service.local.AppDatabase
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.ScreensFromStart.fragments
import com.zendefen.presentation.features.ScreensFromStart.idle
import com.zendefen.presentation.features.ScreensFromStart.layOut
import com.zendefen.presentation.features.ScreensFromStart.openFromToday
import com.zendefen.presentation.features.ScreensFromStart.row
import com.zendefen.presentation.features.ScreensFromStart.selectTab
import com.zendefen.presentation.features.ScreensFromStart.settle
import com.zendefen.presentation.features.ScreensFromStart.shown
import com.zendefen.presentation.features.ScreensFromStart.start
import com.zendefen.presentation.features.ScreensFromStart.startServer
import com.zendefen.presentation.features.ScreensFromStart.stopServer
import com.zendefen.presentation.features.ScreensFromStart.swipeDays
import com.zendefen.presentation.features.calendar.day_fragment.StatefulRecyclerView
import com.zendefen.presentation.features.settings.SettingsFragment
import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment
import com.zendefen.presentation.shared.MatchBoxView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * A team's matches from the program's start with the stand-in backend serving
 * src/test/resources/vote/backend.json: today Arsenal - Chelsea (England, Premier League, 00:00)
 * and Bayern - Arsenal (Europe, Champions League, 23:59, on Hot Bird only); tomorrow Roma - Milan. A team is opened
 * as a user does: starred in match details, then tapped in Favourites > Teams.
 */
@RunWith(RobolectricTestRunner::class)
class TeamMatchesTest {

    @Test
    fun aTeamShowsItsMatchesOfTheDayByTimeUnderCategoryHeaders() {
        val activity = start()
        // Arsenal is team one of match 3001, so teamOneFavoriteToggle stars it.
        val team = openTeam(activity, R.id.teamOneFavoriteToggle, "Arsenal")
        idle { rows(team).isNotEmpty() }
        assertEquals("Arsenal", activity.supportActionBar!!.title)
        // The rows come in time order, 00:00 before 23:59, and each item carries its own country
        // and competition header.
        assertEquals(listOf("Arsenal - Chelsea", "Bayern - Arsenal"), rows(team))
        assertEquals(listOf("ENGLAND - Premier League", "EUROPE - Champions League"), items(team).map { it.headerTitle })
    }

    @Test
    fun matchesOnlyOnUnwantedSatellitesAreLeftOut() {
        val settings = start()
        settings.findViewById<View>(R.id.iv_settings).performClick()
        idle { shown<SettingsFragment>(settings)?.view != null }
        row(shown<SettingsFragment>(settings)!!.requireView().findViewById(R.id.settingsRecyclerView), settings.getString(R.string.choose_satellites)).performClick()
        idle { shown<SatellitesFragment>(settings)?.view != null }
        // Tapping Hot Bird marks it unwanted. Back from the satellites screen must then leave "2,"
        // stored.
        row(shown<SatellitesFragment>(settings)!!.requireView().findViewById(R.id.satellitesRecyclerView), "13.0E Hot Bird 13F/13G").performClick()
        settings.onBackPressed()
        idle { SharedPreferencesStore(settings.application).get("", "satellites_manager_unwanted_satellites") == "2," }
        // A second start reads the stored choice, so Bayern - Arsenal, shown on Hot Bird only, is
        // left out of Arsenal's list.
        val activity = start()
        val team = openTeam(activity, R.id.teamOneFavoriteToggle, "Arsenal")
        idle { rows(team).isNotEmpty() }
        assertEquals(listOf("Arsenal - Chelsea"), rows(team))
    }

    @Test
    fun aTeamWithoutMatchesThatDayNamesTheTeam() {
        val activity = start()
        // Chelsea is team two of match 3001. After one swipe the selected day is tomorrow, when
        // only Roma - Milan is played, so Chelsea's list is empty and the empty text must name the
        // team.
        starTeam(activity, "3001", R.id.teamTwoFavoriteToggle)
        swipeDays(activity)
        val team = openFavouriteTeam(activity, "Chelsea")
        idle { team.requireView().findViewById<View>(R.id.noContentLayout).visibility == View.VISIBLE }
        assertTrue(team.requireView().findViewById<TextView>(R.id.noContentTv).text.contains("Chelsea"))
    }

    @Test
    fun aTeamWhoseMatchesCannotBeFetchedStopsLoading() {
        val activity = start()
        starTeam(activity, "3001", R.id.teamOneFavoriteToggle)
        // With the server down the fetch cannot succeed. The test only requires the loading flag
        // to end as false.
        stopServer()
        try {
            val team = openFavouriteTeam(activity, "Arsenal")
            settle()
            assertEquals(false, team.teamMatchesViewModel.getLoadingLiveData().value)
        } finally {
            // Restarted in finally even when an assertion fails, so the remaining tests of the
            // class still have a server.
            startStubServer()
        }
    }

    @Test
    fun theMenuStarRemovesAndAddsTheTeamAndFavouritesListsIt() {
        val activity = start()
        openTeam(activity, R.id.teamOneFavoriteToggle, "Arsenal")
        // A second Room handle on the app's database name, allowed on the main thread, reads the
        // favourite team ids directly. "101" is the id that the first menu click removes.
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "main_local_database").allowMainThreadQueries().build()
        shadowOf(activity).clickMenuItem(R.id.favorites)
        idle { !database.favoriteDao().favoriteTeamIds.contains("101") }
        // The menu icon's source resource shows the star's state: unchecked after the removal,
        // checked after adding the team again.
        assertEquals(R.drawable.favorite_white_unchecked, shadowOf(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.favorites).icon).createdFromResId)
        shadowOf(activity).clickMenuItem(R.id.favorites)
        idle { database.favoriteDao().favoriteTeamIds.contains("101") }
        assertEquals(R.drawable.favorite_white_checked, shadowOf(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.favorites).icon).createdFromResId)
        database.close()
        activity.onBackPressed()
        // Back returns to Favourites, whose teams page must list Arsenal again.
        idle { favouriteTeamNames(activity) == listOf("Arsenal") }
    }

    @Test
    fun aMatchsStarSavesAndRemovesItAndATapOpensItsDetails() {
        val activity = start()
        val team = openTeam(activity, R.id.teamOneFavoriteToggle, "Arsenal")
        box(team, "Bayern").findViewById<ToggleButton>(R.id.favoriteMatchToggle).performClick()
        // Bayern - Arsenal's star saves match 3002. The Favourites badge must count 1, and the
        // adapter's item must be marked favourite.
        idle { activity.findViewById<BottomNavigationView>(R.id.bottom_nav).getBadge(R.id.favoriteRoute)?.number == 1 }
        assertTrue(items(team).single { it.match.id == "3002" }.match.isFavorite)
        box(team, "Bayern").findViewById<ToggleButton>(R.id.favoriteMatchToggle).performClick()
        // The wait accepts a hidden badge or no badge at all.
        idle { activity.findViewById<BottomNavigationView>(R.id.bottom_nav).getBadge(R.id.favoriteRoute)?.isVisible != true }
        // A tap on the box opens match details, with match 3002 passed as the "match" argument.
        box(team, "Bayern").performClick()
        idle { activity.navController.currentDestination?.id == R.id.matchDetailsFragment }
        assertEquals("3002", activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<Match>("match")!!.id)
    }

    /** Stars a team of Arsenal - Chelsea in its match details, then taps it in Favourites > Teams. */
    private fun openTeam(activity: BaseActivity, toggle: Int, name: String): TeamMatchesFragment {
        starTeam(activity, "3001", toggle)
        return openFavouriteTeam(activity, name)
    }

    /** Stars a team in the match details of [matchId] and goes back. */
    private fun starTeam(activity: BaseActivity, matchId: String, toggle: Int) {
        openFromToday(activity, matchId).requireView().findViewById<ToggleButton>(toggle).performClick()
        activity.onBackPressed()
        // Waiting for the Today destination means the next helper starts from the Today tab.
        idle { activity.navController.currentDestination?.id == R.id.todayFragment }
    }

    private fun openFavouriteTeam(activity: BaseActivity, name: String): TeamMatchesFragment {
        idle { favouriteTeamNames(activity).contains(name) }
        // The click goes to the name view itself of the first row whose name matches.
        teamRows(activity).first { it.findViewById<TextView>(R.id.favoriteTeamName).text == name }.findViewById<View>(R.id.favoriteTeamName).performClick()
        idle { shown<TeamMatchesFragment>(activity)?.view != null }
        val team = shown<TeamMatchesFragment>(activity)!!
        // A missing or still visible loading group keeps the wait going; only GONE ends it.
        idle { team.view?.findViewById<View>(R.id.groupLoading)?.visibility == View.GONE }
        return team
    }

    /** The Favourites tab's teams page, its rows laid out. */
    private fun teamRows(activity: BaseActivity): List<View> {
        // Favourites is selected only when it is not already the current destination, so repeated
        // calls from a wait do not navigate again.
        if (activity.navController.currentDestination?.id != R.id.favoriteFragment) selectTab(activity, R.id.favoriteRoute)
        val pager = activity.findViewById<ViewPager2>(R.id.favorites_view_pager) ?: return emptyList()
        // Page 1 of the favourites pager holds the teams page. The false switches to it without a
        // smooth scroll.
        if (pager.currentItem != 1) pager.setCurrentItem(1, false)
        // Any missing piece yields an empty list instead of failing, so a caller's wait simply
        // tries again.
        val page = fragments(activity.supportFragmentManager).filterIsInstance<FavoriteTeamsFragment>().firstOrNull { it.view != null } ?: return emptyList()
        val list = page.requireView().findViewById<RecyclerView>(R.id.teamsRv)
        layOut(list)
        // Only children holding a team name view count as team rows.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.favoriteTeamName) != null }
    }

    private fun favouriteTeamNames(activity: BaseActivity) = teamRows(activity).map { it.findViewById<TextView>(R.id.favoriteTeamName).text.toString() }

    private fun list(team: TeamMatchesFragment) = team.requireView().findViewById<StatefulRecyclerView>(R.id.teamMatchesRv)

    /**
     * Every adapter item is cast to MatchListItem, which gives each match and its header title
     * directly.
     */
    private fun items(team: TeamMatchesFragment) = (list(team).adapter as TeamMatchesAdapter).currentList.map { it as MatchListItem }

    private fun boxes(team: TeamMatchesFragment): List<MatchBoxView> {
        val list = list(team)
        // A list that is not shown counts as having no rows, so rows(team).isNotEmpty() also waits
        // for the list to appear.
        if (!list.isShown) return emptyList()
        layOut(list)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<MatchBoxView>(R.id.match_box_view) }
    }

    /** "team1 - team2" of each row the list shows. */
    private fun rows(team: TeamMatchesFragment) = boxes(team).map {
        it.findViewById<TextView>(R.id.team_one_name).text.toString() + " - " + it.findViewById<TextView>(R.id.team_two_name).text
    }

    /**
     * Throws NoSuchElementException when no laid-out box has [team1] as team one.
     */
    private fun box(team: TeamMatchesFragment, team1: String) = boxes(team).first { it.findViewById<TextView>(R.id.team_one_name).text.toString() == team1 }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStubServer() = startServer(Paths.get("src/test/resources/vote/backend.json"))

        @AfterClass
        @JvmStatic
        fun stopStubServer() = stopServer()
    }
}
