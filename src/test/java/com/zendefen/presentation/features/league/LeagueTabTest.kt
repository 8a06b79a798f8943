/*
 * Checks the League tab: the competitions listed for the current day, a tap into a competition's
 * matches, and making a competition a favourite so it shows in the Favourites leagues page.
 * leagueTab builds the activity, switches the bottom navigation and waits until competition rows
 * exist. Rows are read by measuring and laying out each RecyclerView by hand, and fragments are
 * found in the NavHostFragment's child manager. One server is started and stopped for the whole
 * class.
 */
package com.zendefen.presentation.features.league

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.presentation.league.LeagueCountFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment
import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment
import com.zendefen.presentation.shared.MatchBoxView
import com.zendefen.presentation.features.ScreensFromStart
import com.zendefen.presentation.features.ScreensFromStart.idle
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zensatro.presentation.ZensaTroFragment
import java.nio.file.Paths

/**
 * The League tab from the program's start (SportEventzApplication, BaseActivity) with the
 * stand-in backend serving src/test/resources/today/backend.json: today's football is Arsenal -
 * Chelsea (England, Premier League) and Juventus - Napoli (Italy, Serie A).
 */
@RunWith(RobolectricTestRunner::class)
class LeagueTabTest {

    /**
     * Each row reads as country, tournament and match count joined by " | ".
     */
    @Test
    fun theLeagueTabListsTheDaysCompetitionsOfTheSport() {
        val activity = leagueTab()
        assertEquals(listOf("England | Premier League | 1", "Italy | Serie A | 1"), competitions(activity))
    }

    @Test
    fun aTapOnACompetitionShowsItsMatches() {
        val activity = leagueTab()
        // Row 1 is Serie A, going by the order checked in the test above.
        val day = openCompetition(activity, 1)
        assertEquals("Italy - Serie A", activity.supportActionBar!!.title)
        assertEquals(listOf("Juventus - Napoli"), matches(day))
    }

    @Test
    fun favouritingTheCompetitionStoresItAndFavouritesListsIt() {
        val activity = leagueTab()
        val day = openCompetition(activity, 1)
        shadowOf(activity).clickMenuItem(R.id.favorites)
        // The day page's view model marks the competition as favourite once it has been stored.
        idle { day.dayViewModel.competitionLiveData.value?.isFavorite == true }
        activity.onBackPressed()
        idle { activity.navController.currentDestination?.id == R.id.leagueFragment }
        val leagues = favouriteLeagues(activity)
        // Polls the leagues page's visible texts until both the country and the tournament of the
        // saved competition appear.
        idle { texts(leagues.requireView()).containsAll(listOf("Italy", "Serie A")) }
    }

    @Test
    fun aFavouriteCompetitionOpensItsMatchesScreen() {
        val activity = leagueTab()
        // Row 0 is the Premier League.
        val day = openCompetition(activity, 0)
        shadowOf(activity).clickMenuItem(R.id.favorites)
        idle { day.dayViewModel.competitionLiveData.value?.isFavorite == true }
        activity.onBackPressed()
        idle { activity.navController.currentDestination?.id == R.id.leagueFragment }
        val leagues = favouriteLeagues(activity)
        val list = leagues.requireView().findViewById<RecyclerView>(R.id.recyclerView_competition)
        // Waits until the Premier League row appears before tapping it.
        idle { rows(list).any { texts(it).contains("Premier League") } }
        rows(list).first { texts(it).contains("Premier League") }.performClick()
        idle { activity.navController.currentDestination?.id == R.id.competitionMatchesFragment }
        val screen = fragments(activity).filterIsInstance<TorviTiaFragment>().first()
        // The competition's matches screen fills asynchronously, so this waits for a team name of
        // its one match.
        idle { screen.view?.let { texts(it).contains("Arsenal") } == true }
        assertEquals("England - Premier League", activity.supportActionBar!!.title)
    }

    /**
     * Taps a competition row and waits both for the navigation and for the day page to list
     * matches, since the list fills after the page appears.
     */
    private fun openCompetition(activity: BaseActivity, row: Int): DayFragment {
        rows(shownPage(activity).requireView().findViewById(R.id.league_recycler_view))[row].findViewById<View>(R.id.competition_item).performClick()
        idle { activity.navController.currentDestination?.id == R.id.dayFragment }
        idle { fragments(activity).filterIsInstance<DayFragment>().firstOrNull()?.let { matches(it).isNotEmpty() } == true }
        return fragments(activity).filterIsInstance<DayFragment>().first()
    }

    /** The Favourites tab's leagues page. */
    private fun favouriteLeagues(activity: BaseActivity): Fragment {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.favoriteRoute
        idle { activity.navController.currentDestination?.id == R.id.favoriteFragment }
        val favourites = fragments(activity).first()
        // Page 2 is shown without smooth scrolling, so the pager attaches it at once.
        favourites.requireView().findViewById<ViewPager2>(R.id.favorites_view_pager).setCurrentItem(2, false)
        idle { favourites.childFragmentManager.fragments.any { it is ZensaTroFragment && it.view != null } }
        return favourites.childFragmentManager.fragments.first { it is ZensaTroFragment }
    }

    /**
     * Collects non-blank texts depth-first; the RecyclerView case must come before the ViewGroup
     * case so that a list is laid out before its children are read.
     */
    private fun texts(view: View): List<String> = when {
        view is RecyclerView -> rows(view).flatMap { texts(it) }
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Returns an empty list while the view is missing or hidden, so the idle polls can call this
     * before the page has loaded.
     */
    private fun matches(day: DayFragment): List<String> {
        val list = day.view?.findViewById<RecyclerView>(R.id.matchesRv) ?: return emptyList()
        if (!list.isShown) return emptyList()
        return rows(list).mapNotNull { it.findViewById<MatchBoxView>(R.id.match_box_view) }
            .map { it.findViewById<TextView>(R.id.team_one_name).text.toString() + " - " + it.findViewById<TextView>(R.id.team_two_name).text }
    }

    private fun leagueTab(): BaseActivity {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // Waits on the activity's pending navigation flag before the bottom navigation is touched.
        idle { activity.hasPendingNavigation }
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.leagueRoute
        idle { activity.navController.currentDestination?.id == R.id.leagueFragment && competitions(activity).isNotEmpty() }
        return activity
    }

    /**
     * Destinations are children of the NavHostFragment, not of the activity's own fragment
     * manager.
     */
    private fun fragments(activity: BaseActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments

    /**
     * A League page exists per day, so this picks the one with a view whose day equals the view
     * model's current date; it throws NoSuchElementException when there is none.
     */
    private fun shownPage(activity: BaseActivity): LeagueCountFragment =
        fragments(activity).flatMap { it.childFragmentManager.fragments }.filterIsInstance<LeagueCountFragment>()
            .first { it.view != null && it.dayItem.date == activity.mainViewModel.date }

    private fun rows(list: RecyclerView): List<View> {
        // Robolectric does no layout pass of its own; a fixed 1080×4000 frame makes the list bind
        // its rows, and only the children that fit are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** "competition | tournament | count" of each row the shown day lists. */
    private fun competitions(activity: BaseActivity): List<String> {
        // No page yet means no rows, so the polling in leagueTab keeps waiting instead of failing.
        val page = try { shownPage(activity) } catch (e: NoSuchElementException) { return emptyList() }
        val list = page.requireView().findViewById<RecyclerView>(R.id.league_recycler_view)
        if (!list.isShown) return emptyList()
        return rows(list).map { row ->
            listOf(R.id.textViewCompetition, R.id.textViewTournament, R.id.textViewCount).joinToString(" | ") { row.findViewById<TextView>(it).text }
        }
    }

    /**
     * One server serves every test in the class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensFromStart.startServer(Paths.get("src/test/resources/today/backend.json"))

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensFromStart.stopServer()
    }
}
