/*
 * Exercises the match vote area and the suggest-a-channel form end to end under Robolectric,
 * starting at the activity and reaching match details through the ScreensFromStart helpers. Each
 * test acts through clicks, menu items or back presses, waits with idle on a condition, and then
 * checks both the rendered views and what the test server recorded. The server is started once for
 * the whole class, so its counts carry across tests, and the submission tests take a snapshot
 * before sending and compare against it. The private helpers read results out of fragment views:
 * the vote fragment once its question is bound, the chart's bar labels, the result buttons and the
 * form's rows and dialog.
 */
package com.zendefen.presentation.features.match_details

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.local.SharedPreferencesStore
import app.presentation.channels.InfoDialogFragment
import app.presentation.channels.NewChannelView
import app.voting2.VotingFragment
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.button.MaterialButton
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.match_details.new_channel.NewChannelFragment
import com.zendefen.presentation.features.settings.SettingsFragment
import com.zendefen.presentation.features.ScreensFromStart.fragments
import com.zendefen.presentation.features.ScreensFromStart.idle
import com.zendefen.presentation.features.ScreensFromStart.openFromToday
import com.zendefen.presentation.features.ScreensFromStart.row
import com.zendefen.presentation.features.ScreensFromStart.server
import com.zendefen.presentation.features.ScreensFromStart.settle
import com.zendefen.presentation.features.ScreensFromStart.shown
import com.zendefen.presentation.features.ScreensFromStart.start
import com.zendefen.presentation.features.ScreensFromStart.startServer
import com.zendefen.presentation.features.ScreensFromStart.stopServer
import com.zendefen.presentation.features.ScreensFromStart.swipeDays
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * The match-winner vote and the suggest-a-channel form of match details, from the program's start
 * with the stand-in backend serving src/test/resources/vote/backend.json: Roma - Milan (3003)
 * kicks off tomorrow with votes 2/1/1, Arsenal - Chelsea (3001, Premier League) started today
 * with votes 1/1/2, Milan - Roma (3004) started today with none; in basketball Celtics - Lakers
 * (3006) kicks off tomorrow with votes 1/0/1.
 */
@RunWith(RobolectricTestRunner::class)
class VoteAndNewChannelTest {

    @Test
    fun aVoteIsSentAndTheResultsShowAsABarChartAndTheVoteIsRememberedOnReopening() {
        val activity = start()
        swipeDays(activity)
        val voting = voting(activity, "3003")
        assertEquals(activity.getString(R.string.voting_question), voting.text(R.id.question))
        assertEquals(View.VISIBLE, voting.requireView().findViewById<View>(R.id.draw).visibility)
        voting.requireView().findViewById<MaterialButton>(R.id.winnerHome).performClick()
        idle { voting.requireView().findViewById<BarChart>(R.id.chart).barData != null }
        // The stored 2/1/1 plus this home vote gives 3/1/1.
        assertEquals(mapOf("1" to 3, "X" to 1, "2" to 1), server.votes("3003"))
        // With 5 votes in all, 3 of 5 is 60% and 1 of 5 is 20%.
        assertEquals(listOf("60%", "20%", "20%"), bars(voting))
        assertEquals(activity.getString(R.string.vote_results), voting.text(R.id.question))
        // The chosen outcome is stored under a key made from the match id; the empty string is
        // only the default passed to get.
        assertEquals("1", SharedPreferencesStore(activity.application).get("", "match_vote_3003"))

        // On reopening, the remembered vote makes the area show results as labelled buttons
        // instead of asking again, and the unchanged server counts show no second vote was sent.
        activity.onBackPressed()
        val again = voting(activity, "3003")
        idle { buttons(again).isNotEmpty() }
        assertEquals(listOf("1 60%", "X 20%", "2 20%"), buttons(again))
        assertEquals(mapOf("1" to 3, "X" to 1, "2" to 1), server.votes("3003"))
    }

    @Test
    fun aTwoOutcomeSportAsksWithoutXAndChartsTwoBars() {
        val activity = start()
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(activity.findViewById<View>(R.id.navigationView))
        row(activity.findViewById(R.id.priveRaRecyclerView), "Basketball").performClick()
        // The toolbar title changing to the sport confirms the switch before the days are swiped.
        idle { activity.supportActionBar!!.title == "Basketball" }
        swipeDays(activity)
        val voting = voting(activity, "3006")
        // A sport without a draw hides the X button.
        assertEquals(View.GONE, voting.requireView().findViewById<View>(R.id.draw).visibility)
        voting.requireView().findViewById<MaterialButton>(R.id.winnerAway).performClick()
        idle { voting.requireView().findViewById<BarChart>(R.id.chart).barData != null }
        // The stored 1/0/1 plus this away vote gives 1/0/2.
        assertEquals(mapOf("1" to 1, "X" to 0, "2" to 2), server.votes("3006"))
        // The draw gets no bar, so only two labels remain; 1 of 3 shows as 33% and 2 of 3 as 66%,
        // so the fraction is cut down, not rounded.
        assertEquals(listOf("33%", "66%"), bars(voting))
    }

    @Test
    fun afterKickOffTheResultsShowWithoutVoteButtons() {
        val voting = voting(start(), "3001")
        idle { buttons(voting).isNotEmpty() }
        // Votes 1/1/2 total 4, giving 25%, 25% and 50%.
        assertEquals(listOf("1 25%", "X 25%", "2 50%"), buttons(voting))
        // Once the match has started, the area shows buttons only: the chart is gone and the
        // winnerHome button is not in the view, so findViewById returns null.
        assertEquals(View.GONE, voting.requireView().findViewById<View>(R.id.chart).visibility)
        assertEquals(null, voting.requireView().findViewById<View>(R.id.winnerHome))
    }

    @Test
    fun backgroundAndBackKeepsOneVoteArea() {
        // The activity is built through a controller rather than start() so its lifecycle can be
        // driven by hand.
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        idle { controller.get().hasPendingNavigation }
        val details = voting(controller.get(), "3001").requireParentFragment()
        // A full trip to the background and back; afterwards the details fragment must still hold
        // exactly one VotingFragment.
        controller.pause().stop().start().resume()
        settle()
        assertEquals(1, details.childFragmentManager.fragments.filterIsInstance<VotingFragment>().size)
    }

    @Test
    fun aStartedMatchWithoutVotesHidesTheVoteArea() {
        val details = openFromToday(start(), "3004")
        // The vote fragment first gets its view, and only then does the container collapse, so
        // both waits are needed.
        idle { details.childFragmentManager.fragments.any { it is VotingFragment && it.view != null } }
        idle { details.requireView().findViewById<View>(R.id.votingContainer).visibility == View.GONE }
        // The divider above the vote area is hidden together with it.
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.oddsViewBottomDivider).visibility)
    }

    @Test
    fun turningTheMatchVoteSettingOffHidesTheVoteArea() {
        val activity = start()
        activity.findViewById<View>(R.id.iv_settings).performClick()
        idle { shown<SettingsFragment>(activity)?.view != null }
        val list = shown<SettingsFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.settingsRecyclerView)
        row(list, activity.getString(R.string.match_vote)).findViewById<Switch>(R.id.switch1).performClick()
        // Waits until the switch has written false to the preference; the true passed to get is
        // only the default.
        idle { SharedPreferencesStore(activity.application).get(true, "match_winner_question_prefs_key") == false }
        activity.onBackPressed()
        val details = openFromToday(activity, "3001")
        settle()
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.votingContainer).visibility)
        // With the setting off, no VotingFragment is added at all, not merely hidden.
        assertEquals(emptyList<Fragment>(), details.childFragmentManager.fragments.filterIsInstance<VotingFragment>())
    }

    @Test
    fun twoSuggestedChannelsAreSentWithTheMatchAndTheScreenReturns() {
        val activity = start()
        // The start time is read from the details screen before leaving it, so it can be matched
        // against the dateTime that is sent.
        val time = openFromToday(activity, "3001").requireView().findViewById<TextView>(R.id.tvStartTime).text.toString()
        val form = newChannelForm(activity)
        form.requireView().findViewById<View>(R.id.addChannelTv).performClick()
        form.requireView().findViewById<View>(R.id.addChannelPlusIv).performClick()
        // Two taps give three rows, so the form starts with one.
        assertEquals(3, rows(form).size)
        // Removing the middle row leaves two, which the next lines fill.
        rows(form)[1].findViewById<View>(R.id.removeChannel).performClick()
        assertEquals(2, rows(form).size)
        rows(form)[0].findViewById<EditText>(R.id.inputText).setText("Sky Sports 1")
        rows(form)[1].findViewById<EditText>(R.id.inputText).setText("BT Sport 2")
        val before = server.newChannelSubmissions().size
        shadowOf(activity).clickMenuItem(R.id.send_channels)
        idle { server.newChannelSubmissions().size > before && dialog(form) != null }
        // drop(before).single() requires exactly one new submission from this send.
        val sent = server.newChannelSubmissions().drop(before).single()
        // Every field except dateTime must match exactly; dateTime only has to end, after its last
        // space, with the time shown on the details screen.
        assertEquals(mapOf("sport" to "Football", "league" to "Premier League", "team1" to "Arsenal", "team2" to "Chelsea", "channels" to "Sky Sports 1,BT Sport 2"), sent - "dateTime")
        assertEquals(time, sent["dateTime"]!!.substringAfterLast(" "))
        dialog(form)!!.requireView().findViewById<View>(R.id.confirmButton).performClick()
        // Confirming the dialog returns to match details.
        idle { activity.navController.currentDestination?.id == R.id.matchDetailsFragment }
    }

    @Test
    fun anEmptyFormSendsNothingAndBackReturnsWithoutSending() {
        val activity = start()
        openFromToday(activity, "3001")
        val form = newChannelForm(activity)
        // The list itself is kept, so the final check compares whole contents, not only its size.
        val before = server.newChannelSubmissions()
        shadowOf(activity).clickMenuItem(R.id.send_channels)
        settle()
        // An empty form neither sends nor opens the confirmation dialog.
        assertEquals(null, dialog(form))
        activity.onBackPressed()
        idle { activity.navController.currentDestination?.id == R.id.matchDetailsFragment }
        settle()
        assertEquals(before, server.newChannelSubmissions())
    }

    @Test
    fun aBlankBottomRowAddsNoTrailingComma() {
        val activity = start()
        openFromToday(activity, "3001")
        val form = newChannelForm(activity)
        // Two taps give three rows; only the top two are filled, leaving the bottom row blank.
        form.requireView().findViewById<View>(R.id.addChannelTv).performClick()
        form.requireView().findViewById<View>(R.id.addChannelPlusIv).performClick()
        rows(form)[0].findViewById<EditText>(R.id.inputText).setText("Channel A")
        rows(form)[1].findViewById<EditText>(R.id.inputText).setText("Channel B")
        val sent = server.newChannelSubmissions().size
        shadowOf(activity).clickMenuItem(R.id.send_channels)
        idle { server.newChannelSubmissions().size > sent }
        // The blank row adds nothing, not even an empty entry after a comma.
        assertEquals("Channel A,Channel B", server.newChannelSubmissions().last()["channels"])
    }

    private fun newChannelForm(activity: BaseActivity): NewChannelFragment {
        // The form is opened from the add_channel menu item, then the wait and the settle let its
        // view and first row appear.
        shadowOf(activity).clickMenuItem(R.id.add_channel)
        idle { shown<NewChannelFragment>(activity)?.view != null }
        settle()
        return shown(activity)!!
    }

    /** The form's channel rows, top first. */
    private fun rows(form: NewChannelFragment): List<NewChannelView> {
        val container = form.requireView().findViewById<ViewGroup>(R.id.channelContainer)
        // Only NewChannelView children count, so any other child of the container is skipped.
        return (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<NewChannelView>()
    }

    /**
     * The confirmation dialog is looked up in the form's parent fragment manager; null means none
     * is shown.
     */
    private fun dialog(form: NewChannelFragment) = form.parentFragmentManager.fragments.filterIsInstance<InfoDialogFragment>().firstOrNull()

    /** Opens the match from the Today list and waits for its vote area. */
    private fun voting(activity: BaseActivity, matchId: String): VotingFragment {
        val details = openFromToday(activity, matchId)
        // A non-empty question text means the vote fragment has bound its content, so callers can
        // read its views at once.
        idle { fragments(details.childFragmentManager).any { it is VotingFragment && it.view?.findViewById<TextView>(R.id.question)?.text?.isNotEmpty() == true } }
        return details.childFragmentManager.fragments.filterIsInstance<VotingFragment>().first()
    }

    /**
     * Reads a TextView's text by id from the vote fragment's view.
     */
    private fun VotingFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** The value labels of the chart's bars. */
    private fun bars(voting: VotingFragment): List<String> {
        val data = voting.requireView().findViewById<BarChart>(R.id.chart).barData
        // single() requires the chart to hold exactly one data set.
        val set = data.dataSets.single()
        // Each label is asked of the chart's own value formatter with only the entry varying, so
        // it matches what the chart draws.
        return (0 until set.entryCount).map { data.valueFormatter.getFormattedValue(0f, set.getEntryForIndex(it), 0, null) }
    }

    /** "outcome percentage" of each result button. */
    private fun buttons(voting: VotingFragment): List<String> {
        val container = voting.requireView().findViewById<LinearLayout>(R.id.oddButtonsContainer)
        // An empty list while the container is not visible lets callers wait on isNotEmpty.
        if (container.visibility != View.VISIBLE) return emptyList()
        // Only children that carry an oddLabel are counted, so other children of the container are
        // skipped.
        return (0 until container.childCount).map { container.getChildAt(it) }.filter { it.findViewById<View>(R.id.oddLabel) != null }
            .map { it.findViewById<TextView>(R.id.oddLabel).text.toString() + " " + it.findViewById<TextView>(R.id.statistics).text }
    }

    companion object {
        /**
         * The server starts once before all tests of the class and stops after them.
         */
        @BeforeClass
        @JvmStatic
        fun startStubServer() = startServer(Paths.get("src/test/resources/vote/backend.json"))

        @AfterClass
        @JvmStatic
        fun stopStubServer() = stopServer()
    }
}
