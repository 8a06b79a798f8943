/*
 * Checks the preference wrappers built on SharedPreferencesStore. On a fresh application they
 * return their defaults. After raw values are written under the keys they read, a second store
 * over the same application returns those values. A second test checks that the store throws
 * IllegalArgumentException for a Float put and for a Double get.
 */
package app.preferences

import app.local.SharedPreferencesStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun preferencesReadTheirDefaultsThenTheStoredValues() {
        val store = SharedPreferencesStore(app)
        assertEquals(1, ElraRelPreference(store, object : ResourceManager { override fun getString(key: String) = key }).getElraRel())
        assertEquals("", GeoDataPreference(store).getGeoData())
        assertFalse(UnwantedSatellitesPreference(store).hasUnwantedSatellites())
        // With nothing stored under the id, a satellite counts as wanted.
        assertTrue(UnwantedSatellitesPreference(store).isSatelliteWanted("7"))

        store.put(3, "sports_manager_primary_sport")
        store.put("HR", "GEO_DATA_KEY")
        store.put("7,9", "satellites_manager_unwanted_satellites")
        // isSatelliteWanted reads the boolean stored under the satellite id itself, not the comma
        // list. Below, 7 has false here and so is unwanted, while 9 is in the list but has no
        // entry of its own and stays wanted.
        store.put(false, "7")

        // A new store reads the values back from the preferences file, not from the first store's cache.
        val reopened = SharedPreferencesStore(app)
        assertEquals(3, ElraRelPreference(reopened, object : ResourceManager { override fun getString(key: String) = key }).getElraRel())
        assertEquals("HR", GeoDataPreference(reopened).getGeoData())
        val satellites = UnwantedSatellitesPreference(reopened)
        assertEquals("7,9", satellites.getUnwantedSatellites())
        assertTrue(satellites.hasUnwantedSatellites())
        assertFalse(satellites.isSatelliteWanted("7"))
        assertTrue(satellites.isSatelliteWanted("9"))
    }

    @Test
    fun storeRejectsValueTypesItCannotKeep() {
        val store = SharedPreferencesStore(app)
        assertThrows(IllegalArgumentException::class.java) { store.put(1.5f, "ratio") }
        // In Kotlin 1.5 is a Double, so this line checks get with a second unsupported type, not
        // only put.
        assertThrows(IllegalArgumentException::class.java) { store.get(1.5, "ratio") }
    }
}
