package com.zendefen.presentation.features

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.calendar.day.MatchListAdapter
import app.calendar.day.MatchListAdapter2
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment
import com.zendefen.presentation.features.match_details.MatchDetailsFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.nio.file.Path
import java.nio.file.Paths
import java.util.TimeZone

/**
 * What the screen tests do as a user from the program's
 * start: the stand-in backend started in-process (its address in the backend.baseUrl setting),
 * SportEventzApplication and BaseActivity under Robolectric, a match opened from the Today list.
 */
object ScreensFromStart {
    lateinit var server: StubServer

    fun startServer(data: Path = Paths.get("stubs/data/backend.json")) {
        inUtc()
        server = StubServer(data)
        server.start(0)
        System.setProperty("backend.baseUrl", server.baseUrl())
    }

    fun stopServer() {
        System.clearProperty("backend.baseUrl")
        server.stop()
        zone?.let { TimeZone.setDefault(it) }
        zone = null
    }

    private var zone: TimeZone? = null

    /**
     * Runs the device clock in UTC, the zone the test data files give their matches in, so that
     * their times fall on the same day on any machine.
     */
    private fun inUtc() {
        if (zone == null) zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    fun start(): BaseActivity {
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        idle { controller.get().hasPendingNavigation }
        return controller.get()
    }

    /** Runs the main looper until [done] holds, while the app's calls to the stub server finish. */
    fun idle(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    fun fragments(fragmentManager: FragmentManager): List<Fragment> =
        fragmentManager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> shown(activity: BaseActivity): T? =
        fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
    }

    /** Ids of the matches the shown day page lists (with favourite teams it shows them on top through matchesAdapter). */
    fun todayIds(activity: BaseActivity): List<String?> = when (val adapter = shown<DayFragment>(activity)?.view?.findViewById<RecyclerView>(R.id.matchesRv)?.adapter) {
        is MatchListAdapter2 -> adapter.currentList.map { (it as MatchListItem).match.id }
        is MatchListAdapter -> adapter.currentList.map { (it.item as? MatchListItem)?.match?.id }
        else -> emptyList()
    }

    /** Swipes the Today tab [days] pages on (back where negative). */
    fun swipeDays(activity: BaseActivity, days: Int = 1) {
        val pager = activity.findViewById<ViewPager2>(R.id.dayPager)
        pager.setCurrentItem(pager.currentItem + days, false)
    }

    /** Taps the row of [matchId] in the Today list and waits for its details. */
    fun openFromToday(activity: BaseActivity, matchId: String): MatchDetailsFragment {
        idle { matchId in todayIds(activity) }
        val list = shown<DayFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.matchesRv)
        layOut(list)
        val row = list.findViewHolderForAdapterPosition(todayIds(activity).indexOf(matchId))!!.itemView
        (row.findViewById<View>(R.id.match_box_view) ?: row).performClick()
        idle { shown<MatchDetailsFragment>(activity)?.view != null }
        settle()
        return shown(activity)!!
    }

    /** The row of [list] that shows [text], once the list holds it. */
    fun row(list: RecyclerView, text: String): View {
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())
        idle { layOut(list); rows().any { text in texts(it) } }
        return rows().first { text in texts(it) }
    }

    fun selectTab(activity: BaseActivity, route: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = route
        settle()
    }
}
