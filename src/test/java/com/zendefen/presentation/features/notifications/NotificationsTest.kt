/*
 * Checks favourite-match reminders scheduled through WorkManager and notifications posted by the
 * messaging service, then follows each notification's content intent back into BaseActivity. The
 * reminder tests favourite a match from its menu, watch the work states found under the match id's
 * tag, advance the main looper clock past kick-off and find the reminder in the shadow
 * NotificationManager. The push tests call the service's onMessageReceived directly, take the
 * intent saved in the notification's PendingIntent, and either launch the activity with it or
 * deliver it to a running one. WorkManager's static instance is cleared after every test.
 */
package com.zendefen.presentation.features.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.ScreensFromStart
import com.zendefen.presentation.features.ScreensFromStart.idle
import com.zendefen.presentation.features.ScreensFromStart.openFromToday
import com.zendefen.presentation.features.ScreensFromStart.settle
import com.zendefen.presentation.features.ScreensFromStart.shown
import com.zendefen.presentation.features.ScreensFromStart.swipeDays
import com.zendefen.presentation.features.favorite.competition.competition_matches.TorviTiaFragment
import com.zendefen.presentation.features.match_details.MatchDetailsFragment
import com.zendefen.presentation.features.settings.SettingsFragment
import com.zendefen.presentation.features.settings.promotions.AdPromotionsFragment
import com.zendefen.presentation.features.team_matches.TeamMatchesFragment
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Favourite-match reminders (WorkManager runs NotificationsScheduler through the application's
 * worker factory) and push notifications, from the program's start with the stand-in backend
 * serving src/test/resources/push/backend.json: Arsenal - Chelsea (1001) late today and Juventus -
 * Chelsea (1002) tomorrow at 00:00, a reminder still to come at any hour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work"])
class NotificationsTest {

    @After
    fun forgetWorkManager() {
        // WorkManager keeps its instance in statics, which would outlive this test's application.
        WorkManagerImpl.setDelegate(null)
        // After the delegate is cleared, the default instance is nulled by reflection so that the
        // next getInstance builds a new one for the next test's application.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aFavouriteMatchsReminderIsPostedWhenItsWorkRunsAndItsTapOpensTheMatch() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        val activity = controller.get()
        idle { activity.hasPendingNavigation }
        swipeDays(activity)
        // The match is read from the view model so the test can use its kick-off time and
        // formatted time.
        val match = openFromToday(activity, "1002").matchDetailsViewModel.matchLiveData.value!!
        shadowOf(activity).clickMenuItem(R.id.favorites)
        // Favouriting enqueues one unit of work tagged with the match id.
        idle { states("1002") == listOf(WorkInfo.State.ENQUEUED) }
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // The clock is advanced by the time left until kick-off, never less than zero, plus one
        // minute; a kick-off 30 minutes ahead gives 31 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(0, match.rawTime - System.currentTimeMillis()) + 60_000))
        idle { reminder() != null }
        // The expected text is built from the same string resource, with both team names and the
        // match's formatted time.
        assertEquals(activity.getString(R.string.notification_message, "Juventus", "Chelsea", match.time), reminder()!!.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("favorite_notification_channel_sport_eventz", reminder()!!.channelId)
        // The intent saved in the reminder's PendingIntent is delivered as a new intent to the
        // running activity, which must then show match 1002.
        controller.newIntent(shadowOf(reminder()!!.contentIntent).savedIntent)
        idle { shown<MatchDetailsFragment>(activity)?.matchDetailsViewModel?.matchLiveData?.value?.id == "1002" }
    }

    @Test
    fun unfavouritingTheMatchCancelsItsReminder() {
        val activity = ScreensFromStart.start()
        swipeDays(activity)
        openFromToday(activity, "1002")
        shadowOf(activity).clickMenuItem(R.id.favorites)
        idle { states("1002") == listOf(WorkInfo.State.ENQUEUED) }
        shadowOf(activity).clickMenuItem(R.id.favorites)
        // The second tap toggles the favourite off, and the same work turns CANCELLED rather than
        // disappearing, so the list still holds a single state.
        idle { states("1002") == listOf(WorkInfo.State.CANCELLED) }
    }

    @Test
    fun aPushWithATeamActionPostsANotificationWhoseTapOpensTheTeamsMatches() {
        val activity = tapPush(mapOf("action_team" to "101", "campaign" to "x"))
        // The text shown comes from the body of the message's notification part.
        assertEquals("Arsenal play today", notifications().single().extras.getString(Notification.EXTRA_TEXT))
        assertEquals(Notification.PRIORITY_HIGH, notifications().single().priority)
        idle { shown<TeamMatchesFragment>(activity)?.teamMatchesAdapter?.currentList?.isNotEmpty() == true }
        // The adapter's items are cast to MatchListItem to reach their matches.
        val matches = shown<TeamMatchesFragment>(activity)!!.teamMatchesAdapter.currentList.map { (it as MatchListItem).match }
        assertEquals("101", shown<TeamMatchesFragment>(activity)!!.team.id)
        // Team 101 plays only match 1001 in this backend.
        assertEquals(listOf("1001"), matches.map { it.id })
    }

    @Test
    fun aLeaguePushsTapOpensTheCompetitionsMatches() {
        val activity = tapPush(mapOf("action_league" to "10"))
        idle { shown<TorviTiaFragment>(activity)?.torviTiaAdapter?.currentList?.isNotEmpty() == true }
        assertEquals(listOf("1001"), shown<TorviTiaFragment>(activity)!!.torviTiaAdapter.currentList.map { (it as MatchListItem).match.id })
    }

    @Test
    fun aPromotionsPushsTapOpensAdPromotionsOverSettings() {
        val activity = tapPush(mapOf("action" to "promotions"))
        idle { shown<AdPromotionsFragment>(activity) != null }
        activity.onBackPressedDispatcher.onBackPressed()
        // Going back from promotions lands on settings, so promotions were opened on top of
        // settings.
        idle { shown<SettingsFragment>(activity) != null }
    }

    @Test
    fun aPushTappedWhileTheAppRunsOpensItsTeamsMatches() {
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        idle { controller.get().hasPendingNavigation }
        // The push is posted but its notification is not tapped yet; only its intent is kept.
        val tap = post(mapOf("action_team" to "101"))
        // As on a device, the activity is paused while the new intent is delivered.
        controller.pause().newIntent(tap).resume()
        idle { shown<TeamMatchesFragment>(controller.get())?.team?.id == "101" }
    }

    /** Posts a push with [data], as the messaging service receives it, and returns the intent that tapping its notification sends. */
    private fun post(data: Map<String, String>): Intent {
        // The service is created through Robolectric so its lifecycle has run before
        // onMessageReceived is called on it directly.
        Robolectric.setupService(FirebaseNotificationService::class.java).onMessageReceived(RemoteMessage("sender", data, RemoteMessage.Notification("Arsenal", "Arsenal play today")))
        // The newest notification is taken, and from its PendingIntent the last saved intent.
        return shadowOf(notifications().last().contentIntent).savedIntents.last()
    }

    /** Posts a push with [data], taps its notification (BaseActivity starts with its intent) and returns the activity. */
    private fun tapPush(data: Map<String, String>): BaseActivity {
        // The activity is launched with the tap's intent, as when the app is not running.
        return Robolectric.buildActivity(BaseActivity::class.java, post(data)).setup().get()
    }

    private fun context() = RuntimeEnvironment.getApplication()

    /**
     * Blocks on the future and returns one state per unit of work under the tag.
     */
    private fun states(tag: String) = WorkManager.getInstance(context()).getWorkInfosByTag(tag).get().map { it.state }

    private fun notifications(): List<Notification> =
        shadowOf(context().getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The reminder is told apart from push notifications by its text naming Juventus.
     */
    private fun reminder() = notifications().firstOrNull { it.extras.getString(Notification.EXTRA_TEXT)?.contains("Juventus") == true }

    companion object {
        /**
         * The server starts once before all tests of the class and stops after them.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = ScreensFromStart.startServer(Paths.get("src/test/resources/push/backend.json"))

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensFromStart.stopServer()
    }
}
