/*
 * Drives the settings screens of a freshly started BaseActivity under Robolectric the way a user
 * would: tap the drawer's settings icon, tap a row, then check the stored preference, the next
 * screen or a started intent. The helpers screen, row and tap carry each step. screen clicks an
 * opener and waits for a fragment's view, row waits for a RecyclerView to lay out a row with the
 * given text, and tap clicks that row and drains the main looper. Several tests call start() a
 * second time to check that a stored choice shapes the new activity. One server is started before
 * the class's first test and stopped after its last, while reset() undoes purchases, AppCompat's
 * activity list and the night mode after each test.
 */
package com.zendefen.presentation.features.settings

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.local.SharedPreferencesStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.zendefen.android.sporteventz.R
import com.zendefen.domain.feature.today.MatchListItem
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.ScreensFromStart.idle
import com.zendefen.presentation.features.ScreensFromStart.layOut
import com.zendefen.presentation.features.ScreensFromStart.openFromToday
import com.zendefen.presentation.features.ScreensFromStart.settle
import com.zendefen.presentation.features.ScreensFromStart.shown
import com.zendefen.presentation.features.ScreensFromStart.start
import com.zendefen.presentation.features.ScreensFromStart.startServer
import com.zendefen.presentation.features.ScreensFromStart.stopServer
import com.zendefen.presentation.features.calendar.day_fragment.DayFragment
import com.zendefen.presentation.features.settings.about_us.AboutUsFragment
import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment
import com.zendefen.presentation.features.settings.geo_location_local.CountryPickerFragment
import com.zendefen.presentation.features.settings.primary_sport.ElraRelFragment
import com.zendefen.presentation.features.settings.promotions.AdPromotionsFragment
import com.zendefen.presentation.features.settings.upgrade_to_pro.UpgradeToProFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Settings from the program's start (SportEventzApplication, BaseActivity, the stand-in backend
 * serving stubs/data/backend.json), opened from the drawer's settings icon; each screen reached
 * through its row.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter rather than a stored value, so each read builds a new SharedPreferencesStore over
     * the application and sees whatever the app has written so far. Its get takes the default
     * first and the key second.
     */
    private val prefs get() = SharedPreferencesStore(RuntimeEnvironment.getApplication())

    /**
     * Runs after every test. Purchases are emptied so a lifetime purchase cannot carry into the
     * next test. The activities are forgotten before the night mode is put back to follow the
     * system, so that mode change has no earlier activity to act on.
     */
    @After
    fun reset() {
        BillingClient.setTestPurchases(emptyList())
        forgetActivities()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** Activities of earlier starts are dropped from AppCompat's list, which recreates them on a night-mode change. */
    private fun forgetActivities() = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").run { isAccessible = true; (get(null) as MutableCollection<*>).clear() }

    @Test
    fun choosingSatellitesLeavesTheirMatchesOut() {
        val activity = start()
        // Today's football: Juventus - Inter and AC Milan - Napoli are shown on Hot Bird only.
        idle { todayTeams(activity).contains("Juventus") }
        // The Choose satellites row opens SatellitesFragment, and tapping Hot Bird there marks it
        // unwanted.
        tap(screen<SettingsFragment>(activity, R.id.iv_settings), R.id.settingsRecyclerView, activity.getString(R.string.choose_satellites))
        tap(screen<SatellitesFragment>(activity), R.id.satellitesRecyclerView, "13.0E Hot Bird 13F/13G")
        activity.onBackPressedDispatcher.onBackPressed()
        screen<SettingsFragment>(activity)
        // The store keeps each unwanted satellite id followed by a comma, so marking Hot Bird
        // alone gives "2,".
        assertEquals("2,", prefs.get("", "satellites_manager_unwanted_satellites"))
        // A second back closes settings. texts reads the drawer's list depth-first, so its first
        // three strings are the sport name, the matches left and the day's total.
        activity.onBackPressedDispatcher.onBackPressed()
        // The drawer's football count: 3 of the day's 5 matches are left.
        idle { texts(activity.findViewById(R.id.priveRaRecyclerView)).take(3) == listOf("Football", "3", "5") }

        // The new activity reads the stored satellite choice at start: its Today list loads Dinamo
        // Zagreb but neither Hot Bird match.
        val restarted = start()
        idle { todayTeams(restarted).contains("Dinamo Zagreb") }
        assertFalse(todayTeams(restarted).contains("Juventus"))
        assertFalse(todayTeams(restarted).contains("Napoli"))
        // Dinamo Zagreb - Hajduk Split's HRT 2 is on Eutelsat 16A and Hot Bird: details keep Eutelsat 16A only.
        val channel = openFromToday(restarted, "1005").matchDetailsViewModel.matchLiveData.value!!.channels.first { it.name == "HRT 2" }
        assertEquals(listOf("4"), channel.satellites.map { it.id })
    }

    @Test
    fun deselectAllAndSelectAllCoverEverySatellite() {
        val activity = start()
        screen<SettingsFragment>(activity, R.id.iv_settings)
        // Two passes over the same screen. Deselect all stores every id, "1,2,3,4,", and select
        // all then stores "". Because the read default is "x", the second check proves that an
        // empty string was written rather than that the key is missing.
        for ((item, unwanted) in listOf(R.id.deselect_all to "1,2,3,4,", R.id.select_all to "")) {
            tap(screen<SettingsFragment>(activity), R.id.settingsRecyclerView, activity.getString(R.string.choose_satellites))
            // Waiting for the Hot Bird row makes sure the satellite list has loaded before the
            // menu item is clicked.
            row(screen<SatellitesFragment>(activity), R.id.satellitesRecyclerView, "13.0E Hot Bird 13F/13G")
            shadowOf(activity).clickMenuItem(item)
            activity.onBackPressedDispatcher.onBackPressed()
            screen<SettingsFragment>(activity)
            assertEquals(unwanted, prefs.get("x", "satellites_manager_unwanted_satellites"))
        }
    }

    @Test
    fun thePrimarySportIsStoredAndTheAppStartsWithIt() {
        val activity = start()
        // Football is the title before any choice. Tapping Tennis must store 3 under the primary
        // sport key; the 1 passed to get is only the read default.
        assertEquals("Football", activity.supportActionBar!!.title)
        tap(screen<SettingsFragment>(activity, R.id.iv_settings), R.id.settingsRecyclerView, activity.getString(R.string.primary_sport))
        tap(screen<ElraRelFragment>(activity), R.id.elraRelRecyclerView, "Tennis")
        assertEquals(3, prefs.get(1, "sports_manager_primary_sport"))

        // The restarted activity takes the stored sport for its title and loads the tennis
        // matches.
        val restarted = start()
        assertEquals("Tennis", restarted.supportActionBar!!.title)
        idle { todayTeams(restarted).contains("Carlos Alcaraz") }
    }

    @Test
    fun thePickedCountryIsStoredAndBackReturnsToTheList() {
        val activity = start()
        tap(screen<SettingsFragment>(activity, R.id.iv_settings), R.id.settingsRecyclerView, activity.getString(R.string.set_ip_location))
        tap(screen<CountryPickerFragment>(activity), R.id.rv_country_list, "Germany")
        idle { prefs.get("", "country_picker_value") == "Germany" }
        // Back from the picker returns to settings. A second back leaves settings for the Today
        // day page, and the wait also requires that no settings fragment is still shown.
        activity.onBackPressedDispatcher.onBackPressed()
        screen<SettingsFragment>(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        idle { shown<DayFragment>(activity) != null && shown<SettingsFragment>(activity) == null }
    }

    @Test
    fun theSwitchesAreStoredAndDarkModeStaysOnAfterARestart() {
        val activity = start()
        val settings = screen<SettingsFragment>(activity, R.id.iv_settings)
        // The match vote switch starts checked. The wait passes true as the read default, so only
        // a written false ends it.
        val vote = row(settings, R.id.settingsRecyclerView, activity.getString(R.string.match_vote)).findViewById<Switch>(R.id.switch1)
        assertTrue(vote.isChecked)
        vote.performClick()
        idle { prefs.get(true, "match_winner_question_prefs_key") == false }
        settle()
        row(settings, R.id.settingsRecyclerView, activity.getString(R.string.dark_mode)).findViewById<Switch>(R.id.switch1).performClick()
        // The dark mode click changes AppCompat's default night mode at once, while the stored
        // flag only follows through tasks on the main looper.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The main looper runs only up to the store: the night mode's activity recreation, queued
        // after it, does not work under Robolectric.
        repeat(5) {
            // At most five single tasks are run, with 100 ms pauses between checks. No further
            // task runs once the flag reads true, so the later queued recreation is never reached.
            if (prefs.get(false, "day_night_mode_prefs_key") != true) shadowOf(Looper.getMainLooper()).runOneTask()
            Thread.sleep(100)
        }
        assertEquals(true, prefs.get(false, "day_night_mode_prefs_key"))
        // A restart begins with no activity and the default mode: the app sets the stored one.
        forgetActivities()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val restarted = start()
        // Both the restarted activity's night bit and the checked dark mode switch can only come
        // from the stored flag, since the default mode was reset just before.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, restarted.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertTrue(row(screen<SettingsFragment>(restarted, R.id.iv_settings), R.id.settingsRecyclerView, restarted.getString(R.string.dark_mode)).findViewById<Switch>(R.id.switch1).isChecked)
    }

    @Test
    fun settingsShowsTheAppVersion() {
        val settings = screen<SettingsFragment>(start(), R.id.iv_settings)
        assertEquals("Version 1.0", settings.requireView().findViewById<TextView>(R.id.tvAppVersion).text.toString())
    }

    @Test
    fun aboutUsContactStartsAMailOrToastsWithoutAMailApp() {
        val activity = start()
        tap(screen<SettingsFragment>(activity, R.id.iv_settings), R.id.settingsRecyclerView, activity.getString(R.string.about_us))
        val contact = screen<AboutUsFragment>(activity).requireView().findViewById<View>(R.id.aboutUsContact)
        // The first click's intent is recorded as started. It is an ACTION_SENDTO whose data is
        // "mailto: " followed by the contact address string.
        contact.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto: " + activity.getString(R.string.sport_eventz_contact_mail), intent.data.toString())
        // checkActivities(true) makes Robolectric resolve started intents against registered
        // activities. No activity handles the mailto intent, so the second click ends in the
        // no-email toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        contact.performClick()
        assertEquals(activity.getString(R.string.no_email_client_detected), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rateTheAppOpensTheStore() {
        val activity = start()
        // Tapping the rate row starts an ACTION_VIEW intent at once, and its data must equal the
        // exact market URI below.
        tap(screen<SettingsFragment>(activity, R.id.iv_settings), R.id.settingsRecyclerView, activity.getString(R.string.rate_this_application))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=com.example.tvguide"), intent.data)
    }

    @Test
    fun upgradeToProShowsNotPremiumAndATestPurchaseTurnsTheAdsOff() {
        val activity = start()
        // The upgrade button sits in the settings view itself, not in the settings list.
        screen<SettingsFragment>(activity, R.id.iv_settings).requireView().findViewById<View>(R.id.upgradeToProBtn).performClick()
        val upgrade = screen<UpgradeToProFragment>(activity)
        val yearly = upgrade.requireView().findViewById<TextView>(R.id.purchaseProButton)
        // The flow is started only once the yearly button shows its price text.
        idle { yearly.text.toString() == "€1.99 per year" }
        assertFalse(activity.mainViewModel.isNightMode())
        // The stand-in ends the purchase flow as cancelled.
        upgrade.requireView().findViewById<View>(R.id.purchaseProOnceButton).performClick()
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog title is the canceled string, and isNightMode() stays false after a cancelled
        // flow.
        assertEquals(activity.getString(R.string.canceled), ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        assertFalse(activity.mainViewModel.isNightMode())

        // From now on the store holds a lifetime purchase: the next flow's end re-checks the user.
        BillingClient.setTestPurchases(listOf(Purchase(listOf("in_app_product_lifetime"), Purchase.PurchaseState.PURCHASED, "token-1", true)))
        // The same button's flow now ends with a purchase present. The wait is on isNightMode()
        // turning true, and the dialog is then dismissed so back reaches settings.
        upgrade.requireView().findViewById<View>(R.id.purchaseProOnceButton).performClick()
        idle { activity.mainViewModel.isNightMode() }
        ShadowDialog.getLatestDialog().dismiss()
        activity.onBackPressedDispatcher.onBackPressed()
        val settings = screen<SettingsFragment>(activity)
        // After the purchase the upgrade button is gone from settings.
        assertEquals(View.GONE, settings.requireView().findViewById<View>(R.id.upgradeToProBtn).visibility)
        tap(settings, R.id.settingsRecyclerView, activity.getString(R.string.ad_promotions))
        val promotions = screen<AdPromotionsFragment>(activity)
        // The promotions screen ends in its no-content view. The count below requires exactly two
        // "Ad failed to load" lines under the "Ads" tag.
        idle { promotions.requireView().findViewById<View>(R.id.noContent).visibility == View.VISIBLE }
        // Its two units were loaded through the ads SDK, whose stand-in answers each with a failure (no ad).
        assertEquals(2, ShadowLog.getLogsForTag("Ads").count { it.msg.startsWith("Ad failed to load") })
    }

    /** Taps [opener] when given, then waits for the screen [T] with its view. */
    private inline fun <reified T : Fragment> screen(activity: BaseActivity, opener: Int = 0): T {
        // An opener of 0 means no click, so the same helper also just waits for a screen that is
        // already open.
        if (opener != 0) activity.findViewById<View>(opener).performClick()
        idle { shown<T>(activity)?.view != null }
        // The !! holds because the wait above passed only with this fragment shown and its view
        // created.
        return shown<T>(activity)!!
    }

    /** The row of [screen]'s list [listId] that shows [text], once the list holds it. */
    private fun row(screen: Fragment, listId: Int, text: String): View {
        val list = screen.requireView().findViewById<RecyclerView>(listId)
        idle {
            // The list is laid out on every check, so rows bound since the last check become
            // children. A row held by the adapter but not laid out is never found.
            layOut(list)
            (0 until list.childCount).any { texts(list.getChildAt(it)).contains(text) }
        }
        // The first child whose texts contain [text] wins when several rows match.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    private fun tap(screen: Fragment, listId: Int, text: String) {
        row(screen, listId, text).performClick()
        // Draining the main looper lets the tasks queued by the click, such as navigation, run
        // before the caller looks for the next screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Texts are collected depth-first in child order. A ViewGroup contributes its children's
     * texts, a TextView (a Switch included) its own text, and any other view nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The team names of the Today page's list. */
    private fun todayTeams(activity: BaseActivity): List<String> =
        shown<DayFragment>(activity)?.listAdapter?.currentList.orEmpty()
            .flatMap { (it as MatchListItem).match.let { match -> listOf(match.team1.text, match.team2.text) } }

    companion object {
        /**
         * Runs once before the class's tests, so all of them share one server.
         */
        @BeforeClass
        @JvmStatic
        fun server() = startServer()

        @AfterClass
        @JvmStatic
        fun noServer() = stopServer()
    }
}
