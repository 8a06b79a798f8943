/*
 * Runs the Room-backed favourite repositories for matches, teams and competitions under
 * Robolectric, on a database file named main_local_database. The database is opened before each
 * test and closed after it. Favourites are saved through a repository, read back, counted through
 * LiveData and deleted. The last test writes a version-1 file by hand and reopens it through the
 * app's database factory, so the migration must keep the old favourite match. count() drives the
 * main looper until Room posts a count.
 */
package app.local

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.di.MultiSwitchProvider
import app.di.SharedPrefsFactory
import app.preferences.GeoDataPreference
import com.zendefen.data.model.local.LocalCategory
import com.zendefen.data.model.local.LocalSport
import com.zendefen.data.model.local.LocalTeam
import com.zendefen.data.model.local.LocalTournament
import com.zendefen.data.service.local.AppDatabase
import com.zendefen.domain.feature.today.Category
import com.zendefen.domain.feature.today.Channel
import com.zendefen.domain.feature.today.Match
import com.zendefen.domain.feature.today.Satellite
import com.zendefen.domain.feature.today.Sport
import com.zendefen.domain.feature.today.Team
import com.zendefen.domain.feature.today.Tournament
import com.zendefen.domain.model.Competition
import com.zendefen.domain.shared.Result
import data.local.competition.LocalCompetitionRepositoryImpl
import domain.common.DispatcherProvider
import domain.common.LocalizedFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import javax.inject.Provider
import modules.DatabaseModule

/**
 * With the plain Application class, Robolectric starts the test without the app's own Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesStorageTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase
    private val dispatchers = DispatcherProvider()
    /**
     * Geo data goes into real SharedPreferences of the Robolectric application.
     */
    private val geoData = GeoDataPreference(SharedPreferencesStore(app))
    /**
     * formatDate(1000) gives "d1000", the same text match() stores as the date. So the date check
     * on m1 holds whether the repository keeps the stored date or rebuilds it from rawTime.
     */
    private val formatter = object : LocalizedFormatter {
        override fun getAppVersionCode() = 1
        override fun getLocalizedLanguageName(locale: Locale) = locale.displayLanguage
        override fun getLocalizedString(text: String) = text
        override fun getDisplayDensity() = 1
        override fun isDarkMode() = false
        override fun formatDuration(value: Long) = "t$value"
        override fun formatDate(value: Long) = "d$value"
    }
    private val football = Sport(1, 1, "Football")

    @Before
    fun openDatabase() {
        // A file-backed database under the same name that the migration test later deletes and
        // rebuilds.
        database = Room.databaseBuilder(app, AppDatabase::class.java, "main_local_database").build()
    }

    @After
    fun closeDatabase() = database.close()

    @Test
    fun favouriteMatchesAreSavedCountedAndDeleted() = runBlocking {
        val repository = LocalMatchesRepositoryImpl(dispatchers, database, geoData, formatter)
        repository.saveFavoriteMatch(match("m1", 1000L))
        repository.saveFavoriteMatch(match("m2", 2000L))
        // Saving m2 a second time must not add a row: the ids still hold two entries and the count
        // is 2.
        repository.saveFavoriteMatch(match("m2", 2000L))

        val saved = value(repository.getFavoriteMatches())
        // The ids are sorted first because the repository's read order is not part of what is
        // checked.
        assertEquals(listOf("m1", "m2"), saved.map { it.id }.sorted())
        val first = saved.first { it.id == "m1" }
        assertEquals("Home m1", first.team1.text)
        assertEquals("d1000", first.date)
        assertEquals(listOf("sky"), first.channels.map { it.id })
        assertEquals(listOf("m1", "m2"), value(repository.getFavoriteMatchesIds()).sorted())
        assertEquals(2, count(value(repository.getNumberOfFavoriteMatches())))

        // Delete gets a newly built Match with the same fields as the saved m1, not the saved
        // object.
        repository.deleteFavoriteMatch(match("m1", 1000L))
        assertEquals(listOf("m2"), value(repository.getFavoriteMatchesIds()))
        repository.deleteAllFavoriteMatches()
        assertEquals(0, count(value(repository.getNumberOfFavoriteMatches())))
    }

    @Test
    fun favouriteTeamsAreSavedCountedAndDeleted() = runBlocking {
        val repository = LocalTeamsRepositoryImpl(dispatchers, database)
        repository.saveFavoriteTeam(Team("t1", "Lions", "HR", true, football))
        repository.saveFavoriteTeam(Team("t2", "Tigers", "DE", true, football))

        assertEquals(listOf("Lions", "Tigers"), value(repository.getFavoriteTeams()).map { it.text }.sorted())
        // The nested Sport must come back equal to the original, so it is stored along with the
        // team.
        assertEquals(football, value(repository.getFavoriteTeams())[0].sport)
        assertEquals(2, count(value(repository.getNumberOfFavoriteTeams())))

        repository.deleteFavoriteTeam(Team("t1", "Lions", "HR", true, football))
        assertEquals(listOf("t2"), value(repository.getFavoriteTeamIds()))
        repository.deleteAllFavoriteTeams()
        assertEquals(0, count(value(repository.getNumberOfFavoriteTeams())))
    }

    @Test
    fun favouriteCompetitionsAreSavedCountedAndDeleted() = runBlocking {
        val repository = LocalCompetitionRepositoryImpl(dispatchers, database, geoData, formatter)
        // c1 carries one match and c2 none, so both an empty and a non-empty match list are
        // stored.
        repository.saveZensaTro(Competition("c1", listOf(match("m1", 1000L)), "League", "Cup", true, football))
        repository.saveZensaTro(Competition("c2", emptyList(), "Other", "Shield", true, football))

        // Sorting by id makes saved[0] c1 whatever order the repository returns.
        val saved = value(repository.getZensaTro()).sortedBy { it.id }
        assertEquals(listOf("League", "Other"), saved.map { it.competitionName })
        assertEquals(listOf("m1"), saved[0].matches.map { it.id })
        assertEquals(2, count(value(repository.getNumberOfFavoriteCompetitions())))

        repository.deleteZensaTro(saved[0])
        assertEquals(listOf("c2"), value(repository.getZensaTroIds()))
        repository.deleteAllFavoriteCompetitions()
        assertEquals(0, count(value(repository.getNumberOfFavoriteCompetitions())))
    }

    @Test
    fun version1DatabaseOpensAfterTheMigrationWithItsFavouriteMatch() = runBlocking {
        // The database from @Before is closed and its file deleted, so the version-1 helper
        // creates the file from scratch.
        database.close()
        app.deleteDatabase("main_local_database")
        // Version 1 had only the LocalMatch table, without isTodayMatch.
        val version1 = object : SQLiteOpenHelper(app, "main_local_database", null, 1) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE IF NOT EXISTS `LocalMatch` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `rawTime` INTEGER NOT NULL, `category` TEXT NOT NULL, `channels` TEXT NOT NULL, `sport` TEXT NOT NULL, `team1` TEXT NOT NULL, `team2` TEXT NOT NULL, `tournament` TEXT NOT NULL, `isMatchFree` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isPromoted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // Object columns are written as JSON with the Gson of TypeConverters, so Room can read the
        // migrated row.
        val gson = TypeConverters().gson
        val sport = LocalSport(1, 1, "Football")
        // The thirteen values follow the column order of the CREATE TABLE: isMatchFree and
        // isFavorite are 1, isPromoted is 0.
        version1.writableDatabase.execSQL("INSERT INTO LocalMatch VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)", arrayOf<Any>(
            "m1", "01.02", "20:00", 1000L, gson.toJson(LocalCategory("c", "Europe")), "[]", gson.toJson(sport),
            gson.toJson(LocalTeam("h", "Home", "HR", false, sport)), gson.toJson(LocalTeam("a", "Away", "DE", false, sport)),
            gson.toJson(LocalTournament("tr", "Cup")), 1, 1, 0))
        // Closing the helper releases the file before Room opens it.
        version1.close()

        // Built as the app builds it: the database factory with the migrations set of DatabaseModule.
        database = SharedPrefsFactory(DatabaseModule(), Provider { app }, MultiSwitchProvider(0, DatabaseModule()), 2).get() as AppDatabase
        // The favourite written in version 1 must come back, with team1 "Home".
        val matches = value(LocalMatchesRepositoryImpl(dispatchers, database, geoData, formatter).getFavoriteMatches())
        assertEquals(listOf("Home"), matches.map { it.team1.text })
        // Teams and competitions have no rows after the migration, so both reads give empty lists,
        // not errors.
        assertEquals(emptyList<Team>(), value(LocalTeamsRepositoryImpl(dispatchers, database).getFavoriteTeams()))
        assertEquals(emptyList<Competition>(), value(LocalCompetitionRepositoryImpl(dispatchers, database, geoData, formatter).getZensaTro()))
    }

    private fun match(id: String, rawTime: Long): Match {
        val satellite = Satellite("sat", "none", "3/4", "s1", "DVB-S2", "Astra", "H", "19.2E", "27500", "11000", "DVB-S2", true)
        val channel = Channel("HR", "sky", "Sky", listOf(satellite), true, false, false)
        return Match("d$rawTime", "t$rawTime", rawTime, Category("c", "Europe"), listOf(channel), id, football,
            Team("h$id", "Home $id", "HR", false, football), Team("a$id", "Away $id", "DE", false, football),
            Tournament("tr", "Cup"), true, true, false, false)
    }

    /**
     * Returns the value of a Result.Value, or throws an AssertionError carrying the Error's
     * exception.
     */
    private fun <T> value(result: Result<Exception, T>): T = (result as? Result.Value)?.value ?: throw AssertionError((result as Result.Error).error)

    /** Observes the count LiveData until Room has delivered a value to the main thread. */
    private fun count(liveData: LiveData<Int>): Int? {
        // Room's LiveData only runs its query while it has an active observer, so an empty one is
        // attached.
        liveData.observeForever { }
        // Up to 500 rounds of 10 ms, about five seconds. Each round idles the main looper so
        // Room's posted value is delivered, and the first non-null value returns at once.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { return it }
            Thread.sleep(10)
        }
        // When the rounds run out, the current value is returned, possibly null, and the caller's
        // assertion fails on it.
        return liveData.value
    }
}
