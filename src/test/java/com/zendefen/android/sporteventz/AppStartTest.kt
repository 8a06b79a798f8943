/*
 * Starts SportEventzApplication under Robolectric with a StubServer running and checks what its
 * start sets up. It covers both notification channels, injection into BaseActivity, DrawerFragment
 * and TeamMatchesFragment, drawer ranks fetched from the server, and favourites kept between two
 * match fetches. Each test runs between startBackend and stopBackend, which change the default
 * time zone and backend.baseUrl and put both back afterwards.
 */
package com.zendefen.android.sporteventz

import android.app.NotificationManager
import androidx.lifecycle.MutableLiveData
import org.robolectric.RuntimeEnvironment
import app.favorites.FavoritesViewModel
import app.privera.SportRank
import app.ui.DrawerFragment
import com.zendefen.domain.shared.Result
import com.zendefen.presentation.activity.BaseActivity
import com.zendefen.presentation.features.team_matches.TeamMatchesFragment
import features.today.DayListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The program's start: Robolectric creates SportEventzApplication from the manifest, and its
 * onCreate builds the component, the injector map and the notification channels. The stand-in
 * backend runs in-process with backend.baseUrl pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var stub: StubServer
    private lateinit var zone: TimeZone

    /**
     * A getter, so each use casts the application Robolectric created for the running test rather
     * than one held across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SportEventzApplication

    @Before
    fun startBackend() {
        // Kept so stopBackend can restore it; while a test runs, day() counts calendar days in the
        // Zagreb zone.
        zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Zagreb"))
        stub = StubServer().start(0)
        // The address comes from the running server rather than being fixed in the test.
        System.setProperty("backend.baseUrl", stub.baseUrl())
    }

    @After
    fun stopBackend() {
        stub.stop()
        System.clearProperty("backend.baseUrl")
        TimeZone.setDefault(zone)
    }

    /**
     * Gives the date offset days from now as yyyy-MM-dd in the default zone: 0 is today, 1
     * tomorrow, -1 yesterday. Calendar.add carries over month and year ends.
     */
    private fun day(offset: Int): String {
        val date = Calendar.getInstance().apply { add(Calendar.DATE, offset) }.time
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
    }

    @Test
    fun startCreatesBothNotificationChannels() {
        val manager = app.getSystemService(NotificationManager::class.java)
        val favorites = manager.getNotificationChannel("favorite_notification_channel_sport_eventz")
        assertEquals(app.getString(R.string.favorite_notification_channel_title), favorites.name)
        assertEquals(app.getString(R.string.favorite_notification_channel_message), favorites.description)
        val promotions = manager.getNotificationChannel("promotions_notification_channel_sport_eventz")
        assertEquals("Recommendation notification", promotions.name)
        assertEquals("Receive recommendations on various events", promotions.description)
    }

    @Test
    fun injectorFillsTheMainActivityGraph() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).get()

        // buildActivity(...).get() runs no lifecycle callbacks, so only the injector fills the
        // fields checked below.
        app.androidInjector().inject(activity)

        assertTrue(activity.mainViewModelFactory.create(FavoritesViewModel::class.java) is FavoritesViewModel)
        assertTrue(activity.calendarViewModelFactory.create(DayListViewModel::class.java) is DayListViewModel)
        assertNotNull(activity.appInitializerViewModel)
        assertNotNull(activity.googleAdLoader)
        assertNotNull(activity.satellitesManager)
    }

    @Test
    fun drawerRanksComeFromTheBackendWithTheThreeGroups() {
        val drawer = DrawerFragment()
        app.androidInjector().inject(drawer)

        // Tomorrow the data file has two football matches (one only on satellite 3), an NHL match
        // and a Formula 1 race; Formula 1 belongs to group 11 (motor sport).
        drawer.priveRaViewModel.updateSatellites(day(1), "3")
        // priveRa holds a LiveData whose own value is the result, so the loop polls that inner
        // value; it stays null until the fetch from the server is delivered.
        val rows = drawer.priveRaViewModel.priveRa.value as MutableLiveData<*>
        val deadline = System.currentTimeMillis() + 10_000
        // Idling the main looper delivers posted results, and the sleep gives the background call
        // time. After 10 seconds the loop gives up and the assertions below report the failure.
        while (rows.value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val sports = (drawer.priveRaViewModel.sportRankListItems.value as MutableLiveData<*>).value as List<SportRank>
        // Ranked football (1) comes first, then groups 14, 11 and 27, then ice hockey (4); group
        // 11 counts the Formula 1 race.
        assertEquals(listOf(1, 14, 11, 27, 4), sports.map { it.sportId })
        assertEquals(listOf(2, 0, 1, 0, 1), sports.map { it.numberOfMatches })
    }

    @Test
    fun matchesFromTheBackendCarryTheFavouritesStoredInRoom() = runBlocking {
        val fragment = TeamMatchesFragment()
        app.androidInjector().inject(fragment)
        val viewModel = fragment.teamMatchesViewModel

        // The cast fails the test if the fetch returns anything other than a Result.Value.
        val matches = (viewModel.getMatches.execute(1, day(0)) as Result.Value).value.matches
        assertTrue(matches.isNotEmpty())
        assertFalse(matches.any { it.isFavorite })

        viewModel.saveMatchToFavorites.addFavorite(matches[0])

        val again = (viewModel.getMatches.execute(1, day(0)) as Result.Value).value.matches
        // On a new fetch, only the saved match comes back marked as a favourite.
        assertEquals(listOf(matches[0].id), again.filter { it.isFavorite }.map { it.id })
    }
}
