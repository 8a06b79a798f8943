/*
 * Checks how the backend repositories turn transport and HTTP failures into Result.Error values.
 * Each test points backend.baseUrl at a local server before BackendRepositoriesTest.restApi()
 * builds the client, and stopBackend clears the property after every test. The three servers: a
 * StubServer stopped before any call, a JDK HttpServer that sends a truncated body, and the
 * StubServer given a date it rejects.
 */
package app.data.injection

import app.geolocation.GeoLocationRepositoryImpl
import app.preferences.GeoDataPreference
import app.preferences.MatchRepository
import app.provider.RemoteTeamMatchesCountImpl
import app.provider.RemoteTournamentMatchesCountImpl
import com.zendefen.data.feature.new_channel.NewChannelRepositoryImpl
import com.zendefen.data.feature.sport_ranks.RemotePriveRaDataRepositoryImpl
import com.zendefen.domain.model.NewChannelsRequest
import com.sun.net.httpserver.HttpServer
import com.zendefen.domain.shared.Result
import data.feature.satellites.SatellitesDataRepositoryImpl
import domain.common.DispatcherProvider
import domain.common.InternetCheck
import errors.SchedulingException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * How the backend repositories report failures: a call that fails with an IOException (the
 * backend is not running) gives PermanentFailure, an error answer gives RetryFailure; the
 * connectivity check then reports no connection.
 */
class BackendErrorMappingTest {
    private val dispatchers = DispatcherProvider()
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly started StubServer,
     * and stopBackend stops it even when the test has already done so.
     */
    private val stub = StubServer().start(0)

    @After
    fun stopBackend() {
        stub.stop()
        System.clearProperty("backend.baseUrl")
    }

    @Test
    fun everyCallToAStoppedBackendIsAPermanentFailure() = runBlocking {
        System.setProperty("backend.baseUrl", stub.baseUrl())
        // The base URL was read first, so the client targets an address where nothing listens, and
        // each call fails with an IOException.
        stub.stop()
        val restApi = BackendRepositoriesTest.restApi()
        val matches: MatchRepository = SportEventRepository(dispatchers, restApi, GeoDataPreference(MapPreferenceStore()), PlainFormatter)
        val failures = listOf(
            matches.getMatchesByCategory(listOf(1), "2025-05-04", emptyList(), emptyList()),
            matches.getMatchesForTeams("121", emptyList(), emptyList(), "2025-05-04"),
            matches.getTorviTia("12", emptyList(), emptyList(), "2025-05-04"),
            RemoteTeamMatchesCountImpl(restApi).getTeamMatchesCounts("121"),
            RemoteTournamentMatchesCountImpl(restApi).getTournamentMatchesCount("12"),
            RemotePriveRaDataRepositoryImpl(dispatchers, restApi).getPriveRa("2025-05-04", ""),
            SatellitesDataRepositoryImpl(dispatchers, restApi).getSatelliteData(),
            RestApiProvider(dispatchers, restApi).sendVote("1017", "1"),
            RestApiProvider(dispatchers, restApi).getVotingResult(1017),
            NewChannelRepositoryImpl(dispatchers, restApi).sendChannels(NewChannelsRequest("a", "b", "c", "d", "e", "f")),
            GeoLocationRepositoryImpl(dispatchers, restApi, MapPreferenceStore()).fetchUserGeoLocation()
        )
        // There are eleven calls, so eleven PermanentFailure errors are expected. Comparing whole
        // lists shows every result when one differs.
        assertEquals(List(failures.size) { Result.Error(SchedulingException.PermanentFailure) }, failures)
        // The connectivity check goes to the same stopped host, so it also reports an error.
        assertTrue(InternetCheck(dispatchers).internetCheck() is Result.Error)
    }

    @Test
    fun aMatchListThatCannotBeReadIsAnError() = runBlocking {
        val broken = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The handler announces a one-byte body and writes only '[', an unterminated JSON array:
        // the status is 200 but parsing fails. Only some Result.Error is required, not a failure
        // kind.
        broken.createContext("/") { exchange -> exchange.sendResponseHeaders(200, 1); exchange.responseBody.use { it.write('['.code) } }
        broken.start()
        System.setProperty("backend.baseUrl", "http://127.0.0.1:${broken.address.port}/")
        try {
            val matches: MatchRepository = SportEventRepository(dispatchers, BackendRepositoriesTest.restApi(), GeoDataPreference(MapPreferenceStore()), PlainFormatter)
            for (result in listOf(matches.getMatchesByCategory(listOf(1), "2025-05-04", emptyList(), emptyList()),
                    matches.getMatchesForTeams("121", emptyList(), emptyList(), "2025-05-04"), matches.getTorviTia("12", emptyList(), emptyList(), "2025-05-04"))) {
                assertTrue(result is Result.Error)
            }
        } finally {
            // Stopping with no delay in finally frees the port even when an assertion fails.
            broken.stop(0)
        }
    }

    @Test
    fun anErrorAnswerIsARetryFailure() = runBlocking {
        System.setProperty("backend.baseUrl", stub.baseUrl())
        val matches: MatchRepository = SportEventRepository(dispatchers, BackendRepositoriesTest.restApi(), GeoDataPreference(MapPreferenceStore()), PlainFormatter)
        // The backend answers 400 to a date it cannot read.
        assertEquals(Result.Error(SchedulingException.RetryFailure), matches.getMatchesForTeams("121", emptyList(), emptyList(), "May 4th"))
    }
}
