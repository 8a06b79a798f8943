/*
 * Drives BaseActivity through its main screen: tabs, day picking, drawer, search, sort,
 * recreation, back handling and the date-change receiver. The companion starts one stub server for
 * the whole class through ScreensFromStart, which also switches the default zone to UTC. Each test
 * builds its own activity through start(). Every wait goes through idle, which idles the main
 * looper and checks its condition up to 600 times, 25 ms apart, before throwing AssertionError.
 */
package com.zendefen.presentation.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.domain.SortMode
import app.favorites.BottomSheetFragment
import app.privera.SportRank
import app.ui.NavigationDrawerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mancj.materialsearchbar.MaterialSearchBar
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.features.calendar.day_fragment.CalendarItem
import features.today.WeekFragment
import com.zendefen.presentation.features.ScreensFromStart
import com.zendefen.presentation.features.ScreensFromStart.idle
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.nio.file.Paths
import java.time.Duration

/**
 * The main screen from the program's start: SportEventzApplication (the manifest's) and
 * BaseActivity under Robolectric, with the stand-in backend (stubs/stubserver) started in-process
 * and the backend.baseUrl setting pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun shellShowsWithThreeTabs() {
        val activity = start().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertEquals(listOf("Today", "League", "Favorites"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        assertEquals(R.id.todayRoute, tabs.selectedItemId)
        // The calendar date strip's pager holds three pages.
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.calendarDatesPager).adapter!!.itemCount)
        // These are the starting sport and day: Football, today.
        assertEquals("Football", activity.supportActionBar!!.title)
        assertEquals("Today", activity.supportActionBar!!.subtitle)
    }

    @Test
    fun selectingADayChangesTheDateAndSubtitle() {
        val activity = start().get()
        val today = activity.mainViewModel.date
        // Finds the week page that holds today's date, then the first other day in that same week,
        // so the click needs no paging.
        val week = activity.supportFragmentManager.fragments.filterIsInstance<WeekFragment>().first { w -> w.getWeekDates().any { it.date == today } }
        val index = week.getWeekDates().indexOfFirst { it.date != today }
        val day = week.getWeekDates()[index].date
        // dayViews maps a position in the week to that day's CalendarItem view id.
        week.requireView().findViewById<CalendarItem>(dayViews[index]).calendarButton!!.performClick()
        idle { activity.supportActionBar!!.subtitle != "Today" }
        assertEquals(day, activity.mainViewModel.date)
        // The subtitle is the date reversed around its dashes, so yyyy-MM-dd becomes dd.MM.yyyy.
        assertEquals(day.split("-").reversed().joinToString("."), activity.supportActionBar!!.subtitle)
    }

    @Test
    fun drawerListsTheRankedSportsAndATapSelectsOne() {
        val activity = start().get()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        drawer.openDrawer(activity.findViewById(R.id.navigationView))
        val list = activity.findViewById<RecyclerView>(R.id.priveRaRecyclerView)
        val adapter = list.adapter as NavigationDrawerAdapter
        // More than three rows means at least one ranked sport has joined the three group rows.
        idle { adapter.itemCount > 3 }
        // Today's matches in the data file are football, basketball and tennis (by rank); the
        // three grouped entries (winter, motor, Gaelic) are always listed.
        val names = adapter.currentList.map { (it.item as SportRank).name }
        assertEquals(listOf("Football", "Basketball", "Tennis", "Winter sports", "Motor sports", "Gaelic games"), names)
        // Measuring and laying out the list makes it bind view holders. Without this,
        // findViewHolderForAdapterPosition finds none and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 2000)
        list.findViewHolderForAdapterPosition(names.indexOf("Basketball"))!!.itemView.performClick()
        // The tap picks sport 2, which renames the bar and closes the drawer.
        idle { activity.mainViewModel.getSportId() == 2 }
        assertEquals("Basketball", activity.supportActionBar!!.title)
        assertFalse(drawer.isDrawerOpen(activity.findViewById<View>(R.id.navigationView)))
    }

    @Test
    fun searchSetsAndClearsTheQuery() {
        val activity = start().get()
        shadowOf(activity).clickMenuItem(R.id.action_search)
        val bar = activity.findViewById<MaterialSearchBar>(R.id.materialSearchBar)
        assertTrue(bar.isShown)
        (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<EditText>()[0].setText("bayern")
        idle { activity.mainViewModel.getSearchQuery() == "bayern" }
        // The bar's back button turns the search off.
        bar.getChildAt(0).performClick()
        idle { activity.mainViewModel.getSearchQuery() == "" }
        assertFalse(bar.isShown)
    }

    @Test
    fun sortSwitchesTheMode() {
        val activity = start().get()
        shadowOf(activity).clickMenuItem(R.id.open_sort)
        idle { activity.supportFragmentManager.fragments.any { it is BottomSheetFragment } }
        val sheet = activity.supportFragmentManager.fragments.first { it is BottomSheetFragment }
        sheet.requireView().findViewById<AppCompatRadioButton>(R.id.rbLeagueSort).performClick()
        idle { activity.mainViewModel.period == SortMode.LEAGUE }
        shadowOf(activity).clickMenuItem(R.id.open_sort)
        // The sheet is opened a second time. Only a BottomSheetFragment that has a view counts, so
        // both the wait and the lookup below skip any that has none.
        idle { activity.supportFragmentManager.fragments.any { it is BottomSheetFragment && it.view != null } }
        activity.supportFragmentManager.fragments.first { it is BottomSheetFragment && it.view != null }.requireView()
            .findViewById<AppCompatRadioButton>(R.id.rbTimeSort).performClick()
        idle { activity.mainViewModel.period == SortMode.TIME }
    }

    @Test
    fun theTabSurvivesRecreation() {
        val controller = start()
        // Setting selectedItemId drives navigation, so the wait is on the nav controller reaching
        // leagueFragment.
        controller.get().findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.leagueRoute
        idle { controller.get().navController.currentDestination?.id == R.id.leagueFragment }
        // After recreate, both the bottom bar's selection and the nav destination must come back
        // from saved state.
        controller.recreate()
        idle { controller.get().navController.currentDestination != null }
        assertEquals(R.id.leagueRoute, controller.get().findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertEquals(R.id.leagueFragment, controller.get().navController.currentDestination?.id)
        // The restored drawer is kept, not joined by a second one.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.id == R.id.navigationView })
    }

    @Test
    fun backClosesAnOpenDrawerFirstThenLeavesTheAppFromTheStart() {
        val activity = start().get()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Opened without animation, so it is open at once.
        drawer.openDrawer(activity.findViewById(R.id.navigationView), false)
        assertTrue(drawer.isDrawerOpen(activity.findViewById<View>(R.id.navigationView)))
        activity.onBackPressedDispatcher.onBackPressed()
        // The drawer slides shut as the clock runs (no frames are drawn here to drive it).
        idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); drawer.computeScroll(); !drawer.isDrawerOpen(activity.findViewById<View>(R.id.navigationView)) }
        // The first back press only closed the drawer; with no drawer open, the second press
        // finishes the activity from the start destination.
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDateChangeRecreatesTheActivity() {
        val controller = start()
        val first = controller.get()
        // Android hands a receiver the context it was registered on (the activity); Robolectric
        // hands its base context, so the registered receiver is called as Android calls it.
        val registered = shadowOf(first.application).registeredReceivers.single { it.intentFilter.hasAction(Intent.ACTION_DATE_CHANGED) }
        registered.broadcastReceiver.onReceive(first, Intent(Intent.ACTION_DATE_CHANGED))
        // Idling lets the receiver's work finish; the controller then holds a new activity
        // instance.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(first, controller.get())
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The wait then holds
     * until hasPendingNavigation is true.
     */
    private fun start(): ActivityController<BaseActivity> {
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        idle { controller.get().hasPendingNavigation }
        return controller
    }

    companion object {
        private val dayViews = listOf(R.id.firstDay, R.id.secondDay, R.id.thirdDay, R.id.fourthDay, R.id.fifthDay, R.id.sixthDay, R.id.seventhDay)
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensFromStart.startServer(Paths.get("stubs/data/backend.json"))

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensFromStart.stopServer()
    }
}
