/*
 * Opens the floating YouTube player from the stream row on match details and drives its drag
 * handle with synthetic touch events. Tests then check the container's position, the position
 * published through the main view model, hiding to a card and back, closing, and survival across
 * recreation and a trip to the background. A fixed screen size is set so the same touch
 * coordinates give the same movement on every run. openPlayer has to run before drag or the
 * container lookups, and drag sends press, move and release and then settles.
 */
package com.zendefen.presentation.features.player

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.matchdetails.MatchChannelAdapter
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.ScreensFromStart
import com.zendefen.presentation.features.ScreensFromStart.idle
import com.zendefen.presentation.features.ScreensFromStart.layOut
import com.zendefen.presentation.features.ScreensFromStart.openFromToday
import com.zendefen.presentation.features.ScreensFromStart.settle
import detail.DetailsChannel
import fentadex.FloatingYoutubeFragment
import fentadex.YouTubePlayerFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.file.Paths

/**
 * The floating YouTube player from the program's start: match details of Arsenal - Chelsea
 * (src/test/resources/push/backend.json) list a stream channel whose name is a YouTube link; a tap
 * on that row opens the player over the screen, dragged by its handle inside its container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FloatingPlayerTest {

    @Test
    fun aStreamRowWithAYouTubeLinkOpensThePlayerWithItsVideo() {
        val player = openPlayer()
        val video = player.childFragmentManager.findFragmentById(R.id.youtubePlayerFragment) as YouTubePlayerFragment
        // The inner player fragment's root is a TextView holding the video id taken from the
        // channel's link.
        assertEquals("dQw4w9WgXcQ", (video.requireView() as TextView).text)
    }

    @Test
    fun draggingTheHandleMovesThePlayerAndPublishesItsPosition() {
        val player = openPlayer()
        val container = container(player)
        val startY = container.y
        // A move from y 10 to y 110 with x unchanged should shift the container down by exactly
        // 100.
        drag(player, 250f to 10f, 250f to 110f)
        assertEquals(startY + 100f, container.y)
        // The view model's live value is itself a MutableLiveData whose value must be the
        // container's new x, y pair.
        assertEquals(kotlin.Pair(container.x, container.y), (player.mainViewModel.emptyStateLive.value as MutableLiveData<*>).value)
    }

    @Test
    fun theDraggedPositionIsRestoredWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        idle { controller.get().hasPendingNavigation }
        val player = openPlayer(controller.get())
        drag(player, 250f to 10f, 250f to 110f)
        val dragged = container(player).x to container(player).y
        // After recreation the container is looked up in the new activity, so the position must
        // have been restored rather than kept by the old view.
        controller.recreate()
        settle()
        val container = controller.get().findViewById<FrameLayout>(R.id.dragingContentFragmentContainer)
        assertEquals(dragged, container.x to container.y)
    }

    @Test
    fun backgroundAndBackKeepsOnePlayer() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        idle { controller.get().hasPendingNavigation }
        val player = openPlayer(controller.get())
        controller.pause().stop().start().resume()
        settle()
        // After the background trip the player must still hold exactly one inner player fragment.
        assertEquals(1, player.childFragmentManager.fragments.filterIsInstance<YouTubePlayerFragment>().size)
    }

    @Test
    fun aSmallMoveOfTheHandleIsAClickThatNeitherMovesNorHidesThePlayer() {
        val player = openPlayer()
        val container = container(player)
        val start = container.x to container.y
        // A move of 3 by 2 pixels counts as a click, so the position stays put and the video stays
        // shown.
        drag(player, 100f to 20f, 103f to 22f)
        assertEquals(start, container.x to container.y)
        assertFalse(player.childFragmentManager.findFragmentById(R.id.youtubePlayerFragment)!!.isHidden)
    }

    @Test
    fun releasedAQuarterWidthPastTheLeftEdgeThePlayerHidesToItsCardWhichATapBringsBack() {
        val player = openPlayer()
        // The handle is released after moving 100 pixels to the left, which here takes the player
        // past its hide threshold.
        drag(player, 100f to 20f, 0f to 20f)
        val video = player.childFragmentManager.findFragmentById(R.id.youtubePlayerFragment)!!
        assertTrue(video.isHidden)
        val card = player.requireView().findViewById<View>(R.id.youtubeMinimizedView)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(View.GONE, player.requireView().findViewById<View>(R.id.actionClose).visibility)
        // A down and an up one pixel apart form a tap on the card.
        touch(card, MotionEvent.ACTION_DOWN, 5f, 5f)
        touch(card, MotionEvent.ACTION_UP, 6f, 6f)
        settle()
        assertFalse(video.isHidden)
        assertEquals(View.GONE, card.visibility)
    }

    @Test
    fun theCloseButtonClosesThePlayer() {
        val player = openPlayer()
        val activity = player.requireActivity() as BaseActivity
        player.requireView().findViewById<View>(R.id.actionClose).performClick()
        settle()
        // Closing removes the player from the activity, so looking it up by tag finds nothing.
        assertNull(player(activity))
    }

    /** Opens Arsenal - Chelsea's details and taps its stream row. */
    private fun openPlayer(activity: BaseActivity = ScreensFromStart.start()): FloatingYoutubeFragment {
        val details = openFromToday(activity, "1001")
        val list = details.requireView().findViewById<RecyclerView>(R.id.recyclerViewMatchDetails)
        // The list is laid out so its view holders exist before one is looked up by position.
        layOut(list)
        // The row to tap is the first channel marked as a stream.
        val position = details.channelsAdapter.currentList.indexOfFirst { (it as DetailsChannel).channel.isStream }
        (list.findViewHolderForAdapterPosition(position) as MatchChannelAdapter.ChannelViewHolder).rootLayout.performClick()
        // Waits until the inner player fragment has a view, not just until the floating fragment
        // exists.
        idle { (player(activity)?.childFragmentManager?.findFragmentById(R.id.youtubePlayerFragment)?.view) != null }
        settle()
        return player(activity)!!
    }

    /**
     * Found by tag in the activity's fragment manager; null once the player is closed.
     */
    private fun player(activity: BaseActivity) = activity.supportFragmentManager.findFragmentByTag("FloatingYoutubeFragment") as FloatingYoutubeFragment?

    private fun container(player: FloatingYoutubeFragment) = player.requireActivity().findViewById<FrameLayout>(R.id.dragingContentFragmentContainer)

    /** Presses the drag handle at [from], moves to [to] and releases there. */
    private fun drag(player: FloatingYoutubeFragment, from: kotlin.Pair<Float, Float>, to: kotlin.Pair<Float, Float>) {
        // Every touch goes to the handle view, with coordinates relative to it.
        val handle = player.requireView().findViewById<View>(R.id.dragHandle)
        touch(handle, MotionEvent.ACTION_DOWN, from.first, from.second)
        touch(handle, MotionEvent.ACTION_MOVE, to.first, to.second)
        touch(handle, MotionEvent.ACTION_UP, to.first, to.second)
        settle()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are the same instant, and no meta keys are pressed.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    companion object {
        /**
         * This class uses the same backend file as the notifications tests, started once for the
         * class and stopped after it.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensFromStart.startServer(Paths.get("src/test/resources/push/backend.json"))

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensFromStart.stopServer()
    }
}
