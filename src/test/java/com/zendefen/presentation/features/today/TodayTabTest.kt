/*
 * Checks the Today tab's day pages straight from a Robolectric-built BaseActivity. It covers which
 * matches a page lists and in what order, and how the sort mode, search query, sport id, a day
 * swipe, the favourite star and pull-to-refresh change that list. The helpers find the page for
 * the view model's selected date, lay out its RecyclerView at a fixed size and read each match
 * box's two team names, so most checks compare plain "team1 - team2" strings. Each change is made
 * through the activity's view model LiveData or the page's views, and a wait on the expected rows
 * follows.
 */
package com.zendefen.presentation.features.today

import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.calendar.day.MatchListAdapter2
import app.domain.SortMode
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.Match
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment
import com.zendefen.presentation.shared.MatchBoxView
import com.zendefen.presentation.features.ScreensFromStart
import com.zendefen.presentation.features.ScreensFromStart.idle
import com.zendefen.presentation.features.ScreensFromStart.swipeDays
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.nio.file.Paths

/**
 * The Today tab's day pages from the program's start (SportEventzApplication, BaseActivity) with
 * the stand-in backend serving src/test/resources/today/backend.json: today Arsenal - Chelsea
 * (Premier League at 12:00, satellite 1) and Juventus - Napoli (Serie A at 11:00, satellite 2) in football and
 * Lakers - Celtics in basketball; tomorrow Roma - Milan.
 */
@RunWith(RobolectricTestRunner::class)
class TodayTabTest {

    @Test
    fun aDayPageShowsTheSelectedSportsMatchesUnderCompetitionHeaders() {
        val activity = start()
        val page = shownPage(activity)
        // Time order puts Juventus - Napoli at 11:00 ahead of Arsenal - Chelsea at 12:00. distinct
        // keeps one header title per competition.
        assertEquals(listOf("Juventus - Napoli", "Arsenal - Chelsea"), rows(page))
        val items = (list(page).adapter as MatchListAdapter2).currentList.map { it as com.zendefen.domain.feature.today.MatchListItem }
        assertEquals(listOf("ITALY - Serie A", "ENGLAND - Premier League"), items.map { it.headerTitle }.distinct())
    }

    @Test
    fun theLeagueSortOrdersThePageByCompetition() {
        val activity = start()
        val page = shownPage(activity)
        // LEAGUE reorders the same page so that ENGLAND's Premier League comes before ITALY's
        // Serie A.
        activity.mainViewModel.getPeriodLiveData().value = SortMode.LEAGUE
        idle { rows(page) == listOf("Arsenal - Chelsea", "Juventus - Napoli") }
    }

    @Test
    fun swipingToTheNextDayChangesTheDateAndShowsThatDaysMatches() {
        val activity = start()
        // The date and subtitle are captured first, so the wait can tell that both have changed.
        val today = activity.mainViewModel.date
        val subtitle = activity.supportActionBar!!.subtitle
        swipeDays(activity)
        idle { activity.mainViewModel.date != today && activity.supportActionBar!!.subtitle != subtitle }
        val page = shownPage(activity)
        // The page is looked up again by the new date, and its day item must carry that date.
        assertEquals(activity.mainViewModel.date, page.dayItem.date)
        idle { rows(page) == listOf("Roma - Milan") }
        assertNotEquals(subtitle, activity.supportActionBar!!.subtitle)
    }

    @Test
    fun anEmptyDayNamesTheSport() {
        val activity = start()
        // Two days ahead has no matches in the data, so the page shows its empty layout naming the
        // selected sport.
        swipeDays(activity, 2)
        idle { shownPage(activity).requireView().findViewById<View>(R.id.noContentLayout).visibility == View.VISIBLE }
        assertTrue(shownPage(activity).requireView().findViewById<TextView>(R.id.noContentTv).text.contains("Football"))
    }

    @Test
    fun theStarSavesTheMatchAsAFavouriteAndTheBadgeCountsIt() {
        val activity = start()
        val page = shownPage(activity)
        box(page, "Arsenal").findViewById<ToggleButton>(R.id.favoriteMatchToggle).performClick()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        idle { nav.getBadge(R.id.favoriteRoute)?.number == 1 }
        assertTrue(match(page, "Arsenal").isFavorite)
        box(page, "Arsenal").findViewById<ToggleButton>(R.id.favoriteMatchToggle).performClick()
        // The wait accepts a hidden badge or no badge at all.
        idle { nav.getBadge(R.id.favoriteRoute)?.isVisible != true }
    }

    @Test
    fun aRowOpensItsMatchDetails() {
        val activity = start()
        val page = shownPage(activity)
        box(page, "Juventus").performClick()
        idle { activity.navController.currentDestination?.id == R.id.matchDetailsFragment }
        val match = activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<Match>("match")!!
        // Juventus - Napoli's id is 1002; the tapped row hands its match to details as the "match"
        // argument.
        assertEquals("1002", match.id)
    }

    @Test
    fun searchFiltersTheListAndClearingRestoresIt() {
        val activity = start()
        val page = shownPage(activity)
        // The lower-case "napoli" still keeps Juventus - Napoli. The empty string then brings back
        // both rows in time order.
        query(activity).value = "napoli"
        idle { rows(page) == listOf("Juventus - Napoli") }
        query(activity).value = ""
        idle { rows(page) == listOf("Juventus - Napoli", "Arsenal - Chelsea") }
    }

    @Test
    fun pickingASportReloadsThePageForIt() {
        val activity = start()
        val page = shownPage(activity)
        // Sport id 2 must reload this same page object with the basketball match only.
        activity.mainViewModel.getSportIdLiveData().value = 2
        idle { rows(page) == listOf("Lakers - Celtics") }
    }

    @Test
    fun pullToRefreshReloadsThePageAndStopsTheSpinner() {
        val activity = start()
        val page = shownPage(activity)
        val pull = page.requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
        // What a pull does: the spinner shows and the layout calls its listener.
        pull.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The wait ends only once the refresh turns the spinner off, and the same two rows come
        // back.
        idle { !pull.isRefreshing }
        assertEquals(listOf("Juventus - Napoli", "Arsenal - Chelsea"), rows(page))
    }

    /**
     * The value of searchQuery is itself a LiveData, and the cast lets the test set the query.
     */
    private fun query(activity: BaseActivity) = activity.mainViewModel.searchQuery.value as MutableLiveData<String>

    private fun start(): BaseActivity {
        // setup() takes the activity through create, start and resume. The wait then needs pending
        // navigation, at least one day page and rows on the shown page.
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        idle { activity.hasPendingNavigation && pages(activity).isNotEmpty() && rows(shownPage(activity)).isNotEmpty() }
        return activity
    }

    private fun pages(activity: BaseActivity): List<DayFragment> =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DayFragment>()

    /** The day page of the selected date. */
    private fun shownPage(activity: BaseActivity): DayFragment =
        pages(activity).first { it.view != null && it.dayItem.date == activity.mainViewModel.date }

    private fun list(page: DayFragment) = page.requireView().findViewById<RecyclerView>(R.id.matchesRv)

    private fun boxes(page: DayFragment): List<MatchBoxView> {
        val list = list(page)
        // An exact 1080 × 4000 measure and layout makes the RecyclerView create rows for what
        // fits, and rows beyond 4000 pixels are not read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<MatchBoxView>(R.id.match_box_view) }
    }

    /** "team1 - team2" of each row the page shows. */
    private fun rows(page: DayFragment): List<String> =
        if (!list(page).isShown) emptyList() else boxes(page).map {
            it.findViewById<TextView>(R.id.team_one_name).text.toString() + " - " + it.findViewById<TextView>(R.id.team_two_name).text
        }

    private fun box(page: DayFragment, team: String) = boxes(page).first { it.findViewById<TextView>(R.id.team_one_name).text.toString() == team }

    private fun match(page: DayFragment, team: String) =
        (list(page).adapter as MatchListAdapter2).currentList.map { (it as com.zendefen.domain.feature.today.MatchListItem).match }.first { it.team1.text == team }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensFromStart.startServer(Paths.get("src/test/resources/today/backend.json"))

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensFromStart.stopServer()
    }
}
