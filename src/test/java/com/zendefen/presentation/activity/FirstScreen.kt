/*
 * Launches the app once against a StubServer loaded from stubs/data/backend.json and waits for the
 * Today list. It then prints the action bar title and subtitle, the tabs with the checked one
 * marked, and the first twelve text rows, and writes the window's drawing to
 * target/first-screen.png. NATIVE graphics mode makes drawing produce real pixels, and the
 * w411dp-h891dp qualifiers fix the screen size that the layout and the screenshot use.
 */
package com.zendefen.presentation.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendefen.android.sporteventz.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.nio.file.Paths

/**
 * The start command (README): starts the stand-in backend with stubs/data/backend.json, launches
 * the app under Robolectric from SportEventzApplication and BaseActivity, prints what the first
 * screen shows and saves a screenshot of the window to target/first-screen.png. Not one of the
 * tests (its name matches no test pattern); run it with `mvn -B -q test -Dtest=FirstScreen`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class FirstScreen {

    @Test
    fun show() {
        val server = StubServer(Paths.get("stubs/data/backend.json")).start(0)
        System.setProperty("backend.baseUrl", server.baseUrl())
        // The finally block clears backend.baseUrl and stops the server even if launching or
        // drawing throws.
        try {
            val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
            // A lambda, so the texts are read at print time, after the wait below, rather than
            // when it is defined.
            val rows = { activity.findViewById<View>(R.id.nav_host_fragment).let { texts(it) } }
            // Runs at most 200 rounds, 25 ms apart. It stops once hasPendingNavigation is true and
            // a matchesRv with items is shown, and it prints whatever is on screen if that never
            // happens.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (activity.hasPendingNavigation && recyclerShown(activity.findViewById(R.id.nav_host_fragment))) break
                Thread.sleep(25)
            }
            val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_nav).menu
            println("title:    " + activity.supportActionBar?.title)
            println("subtitle: " + activity.supportActionBar?.subtitle)
            println("tabs:     " + (0 until tabs.size()).joinToString(" | ") { tabs.getItem(it).title.toString() + if (tabs.getItem(it).isChecked) " *" else "" })
            println("first rows:")
            rows().take(12).forEach { println("  $it") }
            val window = activity.window.decorView
            // A bitmap the size of the decor view; drawing the decor view into it captures the
            // whole window's content.
            val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            window.draw(Canvas(bitmap))
            val file = File("target/first-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: " + file.path)
        } finally {
            System.clearProperty("backend.baseUrl")
            server.stop()
        }
    }

    /**
     * Searches the view tree depth first for a shown matchesRv whose adapter holds at least one
     * item; a null adapter counts as empty.
     */
    private fun recyclerShown(view: View): Boolean =
        (view.id == R.id.matchesRv && view.isShown && ((view as RecyclerView).adapter?.itemCount ?: 0) > 0) ||
            (view is ViewGroup && (0 until view.childCount).any { recyclerShown(view.getChildAt(it)) })

    /** The texts shown under [view]: one line per group of views that holds text views itself. */
    private fun texts(view: View): List<String> = when {
        // Hidden views and buttons add nothing, so button labels never appear among the rows.
        !view.isShown || view is Button -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // A group with a text view child of its own becomes one line, with its children's texts
        // joined by two spaces; for example, "Team A" and "2:1" give "Team A  2:1". Other groups
        // just pass their children's lines up.
        view !is ViewGroup -> emptyList()
        (0 until view.childCount).any { view.getChildAt(it) is TextView && view.getChildAt(it) !is Button } ->
            listOf((0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.joinToString("  ")).filter { it.isNotBlank() }
        else -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }
}
