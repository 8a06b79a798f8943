/*
 * Simulates a lost connection by stopping the test server and checks that the error screen names
 * it and that its retry reloads once the server is back. An error can sit at two levels: on the
 * activity when startup fails, or inside a day page's child fragments when that page's load fails.
 * Each level has its own error and message lookup by fragment tag. Each test starts its own
 * server, and the @After hook stops it whatever the outcome.
 */
package com.zendefen.presentation.features.internet

import android.view.View
import android.widget.TextView
import app.favorites.ErrorFragment
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.ScreensFromStart
import com.zendefen.presentation.features.ScreensFromStart.idle
import com.zendefen.presentation.features.ScreensFromStart.shown
import com.zendefen.presentation.features.ScreensFromStart.swipeDays
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.nio.file.Paths

/**
 * The no-internet screen from the program's start: with the backend (and so the connectivity check
 * host, backend.internetCheckHost/Port defaulting to the backend's address) unreachable, the start
 * or a day page's load fails and the error screen names the lost connection; once the backend is
 * back, its retry runs the load again.
 */
@RunWith(RobolectricTestRunner::class)
class NoInternetTest {

    /**
     * Runs after every test, since each test starts a server of its own.
     */
    @After
    fun stopServer() = ScreensFromStart.stopServer()

    @Test
    fun offlineTheStartShowsOneNoInternetScreenAndRetryLoadsTheAppOnceOnline() {
        ScreensFromStart.startServer(Paths.get("src/test/resources/push/backend.json"))
        val server = ScreensFromStart.server
        // The server stops before the activity exists, so the very first load fails.
        server.stop()
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        idle { message(activity)?.text == activity.getString(R.string.no_internet_connection_message) }
        assertEquals(View.VISIBLE, message(activity)!!.visibility)
        val first = error(activity)!!
        first.requireView().findViewById<View>(R.id.btn_retry).performClick()
        // A retry while still offline must put up a new error fragment, checked by identity, and
        // the count below shows the old one was replaced rather than stacked.
        idle { message(activity) != null && error(activity) !== first }
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<ErrorFragment>().size)
        // Restarting on the same port lets the app's configured address reach the server again.
        server.start(server.port())
        error(activity)!!.requireView().findViewById<View>(R.id.btn_retry).performClick()
        // Success means the error fragment is gone and the day list has content.
        idle { error(activity) == null && shown<DayFragment>(activity)?.listAdapter?.currentList?.isNotEmpty() == true }
    }

    @Test
    fun aDayPageThatCannotLoadOfflineShowsNoInternetAndItsRetryLoadsIt() {
        ScreensFromStart.startServer(Paths.get("src/test/resources/push/backend.json"))
        val server = ScreensFromStart.server
        // Here the app starts online, and only later loads fail.
        val activity = ScreensFromStart.start()
        server.stop()
        // Swipes two days ahead, so that page's load runs while the server is down.
        swipeDays(activity, 2)
        idle { message(page(activity))?.text == activity.getString(R.string.no_internet_connection_message) }
        server.start(server.port())
        error(page(activity))!!.requireView().findViewById<View>(R.id.btn_retry).performClick()
        // The retried load succeeds, and this day has no matches, so the page shows its no-content
        // layout instead of the error.
        idle { error(page(activity)) == null && page(activity).requireView().findViewById<View>(R.id.noContentLayout).visibility == View.VISIBLE }
    }

    /**
     * The day page that is shown; the !! throws if no day page is shown.
     */
    private fun page(activity: BaseActivity) = shown<DayFragment>(activity)!!

    /**
     * The page-level error lives in the day page's child fragments, under the same tag as the
     * activity-level one.
     */
    private fun error(page: DayFragment) = page.childFragmentManager.findFragmentByTag("h") as ErrorFragment?

    private fun message(page: DayFragment) = error(page)?.view?.findViewById<TextView>(R.id.tv_error_message)

    /**
     * The startup error, placed directly in the activity's fragment manager.
     */
    private fun error(activity: BaseActivity) = activity.supportFragmentManager.findFragmentByTag("h") as ErrorFragment?

    private fun message(activity: BaseActivity) = error(activity)?.view?.findViewById<TextView>(R.id.tv_error_message)
}
