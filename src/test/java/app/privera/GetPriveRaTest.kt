package app.privera

import app.data.injection.BackendRepositoriesTest
import app.preferences.ResourceManager
import com.zendefen.data.feature.sport_ranks.RemotePriveRaDataRepositoryImpl
import domain.common.DispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The drawer's sport ranks (GetPriveRa) read from the stand-in backend. Tomorrow the data file has
 * two football matches (one only on satellite 3), one NHL match and one Formula 1 race; Formula 1
 * (sport 40) is one of the sports group 11 (motor sport) gathers.
 */
class GetPriveRaTest {
    private lateinit var stub: StubServer
    private lateinit var zone: TimeZone

    @Before
    fun startBackend() {
        zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Zagreb"))
        stub = StubServer().start(0)
        System.setProperty("backend.baseUrl", stub.baseUrl())
    }

    @After
    fun stopBackend() {
        stub.stop()
        System.clearProperty("backend.baseUrl")
        TimeZone.setDefault(zone)
    }

    @Test
    fun groupsLeadTheUnrankedSportsAndGatherTheirMembersCounts() = runBlocking {
        val dispatchers = DispatcherProvider()
        val source = RemotePriveRaDataRepositoryImpl(dispatchers, BackendRepositoriesTest.restApi())
        val names = object : ResourceManager {
            override fun getString(key: String) = key
        }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(tomorrow)

        val sports = BackendRepositoriesTest.value(GetPriveRa(dispatchers, source, names).execute(date, "3")).sports

        // Ranked football first; then the three groups in their fixed order, then the other sports.
        assertEquals(listOf(1, 14, 11, 27, 4), sports.map { it.sportId })
        assertEquals(listOf("Football", "winter_sport", "motor_sport", "gaelic_sport", "Ice Hockey"), sports.map { it.title })
        assertEquals(listOf(2, 0, 1, 0, 1), sports.map { it.numberOfMatches })
        // Without satellite 3 one football match is left.
        assertEquals(1, sports[0].filteredNumberOfMatches)
    }
}
