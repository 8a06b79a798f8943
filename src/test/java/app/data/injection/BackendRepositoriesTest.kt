/*
 * Runs each backend repository against one StubServer shared by the whole class, through the
 * RestApi built by the app's Dagger switch providers. startBackend saves the default time zone and
 * locale, replaces them, starts the server and sets backend.baseUrl before building the RestApi.
 * stopBackend undoes all four. Each test calls one repository method and unwraps the Result with
 * value(), which fails on an error. MapPreferenceStore and PlainFormatter give the repositories
 * preferences and formatting without an Android runtime.
 */
package app.data.injection

import app.di.ApiServiceProvider
import app.di.GsonProvider
import app.di.InterceptorProvider
import app.di.LoggingProvider
import app.di.OkHttpClientProvider
import app.di.RetrofitProvider
import app.geolocation.GeoLocationRepositoryImpl
import app.preferences.GeoDataPreference
import app.preferences.MatchRepository
import app.preferences.PreferenceStore
import app.privera.SportRank
import app.provider.RemoteTeamMatchesCountImpl
import app.provider.RemoteTournamentMatchesCountImpl
import app.satellites.Satellite2
import com.zendefen.data.feature.new_channel.NewChannelRepositoryImpl
import com.zendefen.data.feature.sport_ranks.RemotePriveRaDataRepositoryImpl
import com.zendefen.domain.model.NewChannelsRequest
import com.zendefen.domain.model.TeamMatchesCount
import com.zendefen.domain.model.TournamentMatchesCount
import com.zendefen.domain.shared.Result
import data.feature.satellites.SatellitesDataRepositoryImpl
import domain.common.DispatcherProvider
import domain.common.InternetCheck
import domain.common.LocalizedFormatter
import kotlinx.coroutines.runBlocking
import modules.AppModule
import javax.inject.Provider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import stubserver.StubServer
import java.util.Locale
import java.util.TimeZone

/**
 * The backend repositories against the stand-in backend (stubs/stubserver) started in-process,
 * through the client the app's providers build (OkHttpClientProvider, RetrofitProvider, ApiServiceProvider) pointed at it
 * by the backend.baseUrl setting. The data file holds two matches on 2025-05-04: 1017
 * Bundesliga, Bayern München - Borussia Dortmund, 17:00, on channels of satellite 1 only; 1018
 * Serie A, Napoli - Juventus, 20:45, on satellite 2.
 */
class BackendRepositoriesTest {

    @Test
    fun matchesBySportForADate() = runBlocking {
        // Match 1018 is passed as a favourite match id and team 121 as a favourite team. So
        // isFavorite comes out false for 1017 and true for 1018, and only team1 of 1017 carries
        // the team flag.
        val matches = value(matchRepository().getMatchesByCategory(listOf(1), DATE, listOf("1018"), listOf("121"))).matches
        assertEquals(listOf("1017", "1018"), matches.map { it.id })
        assertEquals(listOf("17:00", "20:45"), matches.map { it.time })
        assertEquals("Bayern München", matches[0].team1.text)
        assertEquals(listOf(false, true), matches.map { it.isFavorite })
        assertTrue(matches[0].team1.isFavorite)
    }

    @Test
    fun matchesOfATeamForADate() = runBlocking {
        // The team2 check shows the match fields are filled from the answer, not just the id.
        val matches = value(matchRepository().getMatchesForTeams("111", emptyList(), emptyList(), DATE)).matches
        assertEquals(listOf("1018"), matches.map { it.id })
        assertEquals("Juventus", matches[0].team2.text)
    }

    @Test
    fun matchesOfATournamentForADate() = runBlocking {
        val matches = value(matchRepository().getTorviTia("12", emptyList(), emptyList(), DATE)).matches
        assertEquals(listOf("1017"), matches.map { it.id })
        assertEquals("Bundesliga", matches[0].tournament.text)
    }

    @Test
    fun matchCountsPerTeamToday() = runBlocking {
        // Id 999 has no match, yet still gets an entry with count 0. The expected list keeps the
        // order in which the ids were asked for.
        val counts = value(RemoteTeamMatchesCountImpl(restApi).getTeamMatchesCounts("101", "131", "999"))
        assertEquals(listOf(TeamMatchesCount(101, 1), TeamMatchesCount(131, 1), TeamMatchesCount(999, 0)), counts)
    }

    @Test
    fun matchCountsPerTournamentToday() = runBlocking {
        val counts = value(RemoteTournamentMatchesCountImpl(restApi).getTournamentMatchesCount("11", "40"))
        assertEquals(listOf(TournamentMatchesCount(11, 2), TournamentMatchesCount(40, 0)), counts)
    }

    @Test
    fun sportRanksWithASatelliteFilter() = runBlocking {
        val ranks = value(RemotePriveRaDataRepositoryImpl(dispatchers, restApi).getPriveRa(DATE, "1"))
        assertEquals(listOf(SportRank(1, "Football", 2, 1, 1)), ranks.sports)
    }

    @Test
    fun satellites() = runBlocking {
        val satellites = value(SatellitesDataRepositoryImpl(dispatchers, restApi).getSatelliteData())
        assertEquals(4, satellites.size)
        assertEquals(Satellite2(1, "Astra 1KR/1L/1M/1N", "19.2E"), satellites[0])
    }

    @Test
    fun voteThenReadVotes() = runBlocking {
        val voting = RestApiProvider(dispatchers, restApi)
        // The vote changes server state kept for the whole class. It uses match 1003, which no
        // other test reads, and the answer reports one vote in total.
        assertEquals(1, value(voting.sendVote("1003", "X")).totalVotes)
        val votes = value(voting.getVotingResult(1003))
        // Votes come back as three counts. The single "X" vote is the middle one, so it holds 100
        // percent and the other two 0.
        assertEquals(listOf(0, 1, 0), votes.votes.map { it.numberOfVotes })
        assertEquals(listOf(0, 100, 0), votes.votes.map { it.percentage })
        // stub.votes reads the server's own record, so the vote is shown to have arrived under
        // match 1003 and choice "X".
        assertEquals(1, stub.votes("1003")["X"])
    }

    @Test
    fun newChannel() = runBlocking {
        val request = NewChannelsRequest("Football", "HNL", "Dinamo Zagreb", "Hajduk Split", "2025-05-04 20:00", "HRT 1")
        // The recorded submission shows how the request fields map to form names: the third field
        // becomes team1 and the sixth becomes channels.
        assertTrue(value(NewChannelRepositoryImpl(dispatchers, restApi).sendChannels(request)).startsWith("OK"))
        val submission = stub.newChannelSubmissions().last()
        assertEquals("Dinamo Zagreb", submission["team1"])
        assertEquals("HRT 1", submission["channels"])
    }

    @Test
    fun geolocationStoresTheCountry() = runBlocking {
        val store = MapPreferenceStore()
        // A successful fetch returns Unit and writes the country code and a Long fetch time into
        // the passed store under the two keys checked below.
        assertEquals(Result.Value(Unit), GeoLocationRepositoryImpl(dispatchers, restApi, store).fetchUserGeoLocation())
        assertEquals("HR", store.values["GEO_DATA_KEY"])
        assertTrue(store.values["GEO_DATA_LAST_FETCH_KEY"] is Long)
    }

    @Test
    fun internetCheckReachesTheBackendHost() = runBlocking {
        // The check succeeds because the StubServer is running at the host of backend.baseUrl.
        assertEquals(Result.Value(true), InternetCheck(dispatchers).internetCheck())
    }

    private fun matchRepository(): MatchRepository =
        SportEventRepository(dispatchers, restApi, GeoDataPreference(MapPreferenceStore()), PlainFormatter)

    companion object {
        private const val DATE = "2025-05-04"
        private val dispatchers = DispatcherProvider()
        // These lateinit fields are set once in startBackend and shared by every test, so votes
        // and channel submissions add up across the class.
        private lateinit var stub: StubServer
        private lateinit var restApi: RestApi
        private lateinit var zone: TimeZone
        private lateinit var locale: Locale

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The previous defaults are kept so stopBackend can restore them for later test
            // classes in the same JVM.
            zone = TimeZone.getDefault()
            locale = Locale.getDefault()
            // The data file's matches are given in Europe/Zagreb; "today" is the same day there.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Zagreb"))
            // A fixed default locale keeps the results from depending on the machine that runs the
            // tests.
            Locale.setDefault(Locale.ENGLISH)
            stub = StubServer().start(0)
            // Must come before restApi(), which builds the client for the base URL set at that
            // moment.
            System.setProperty("backend.baseUrl", stub.baseUrl())
            restApi = restApi()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            stub.stop()
            System.clearProperty("backend.baseUrl")
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }

        /** The RestApi the app's providers build, for the base URL set now. */
        fun restApi(): RestApi {
            val module = AppModule()
            // The client gets its interceptor and logger through Provider lambdas that build a new
            // provider on each get(). Every switch provider gets 0 as its id.
            val client = OkHttpClientProvider(module, Provider { InterceptorProvider(0, module).get() }, Provider { LoggingProvider(0, module).get() }).get()
            val retrofit = RetrofitProvider(module, Provider { client }, Provider { GsonProvider(module).get() }, 0).get()
            // The service comes back untyped and is cast to RestApi.
            return ApiServiceProvider(module, Provider { retrofit }, 0).get() as RestApi
        }

        fun <V> value(result: Result<Exception, V>): V {
            // The message carries the whole Result, so an error's exception appears in the failure
            // output.
            assertTrue("not a value: $result", result is Result.Value)
            return (result as Result.Value).value
        }
    }
}

/** Preferences kept in a map. */
class MapPreferenceStore : PreferenceStore {
    /**
     * Values live in memory for each instance, so every new store starts empty.
     */
    val values = mutableMapOf<String, Any>()

    /**
     * A missing key gives the default. The default is the first parameter and the key the second.
     */
    override fun get(defaultValue: Any, key: String): Any? = values[key] ?: defaultValue

    override fun put(value: Any, key: String) {
        values[key] = value
    }
}

/** Light mode, texts as given. */
object PlainFormatter : LocalizedFormatter {
    /**
     * Fixed answers keep results independent of the device: version 1, density 1, light mode, and
     * raw numbers as plain digits, so 1000 formats as "1000".
     */
    override fun getAppVersionCode() = 1
    override fun getLocalizedLanguageName(locale: Locale): String = locale.displayLanguage
    override fun getLocalizedString(text: String) = text
    override fun getDisplayDensity() = 1
    override fun isDarkMode() = false
    override fun formatDuration(value: Long) = value.toString()
    override fun formatDate(value: Long) = value.toString()
}
