/*
 * Checks SharedPrefs on Robolectric's application context. A city's temperature and symbol are
 * keyed by its two coordinates and are read back by a second instance. Unsaved keys read as their
 * defaults, and clear() drops the token while keeping the app language.
 */
package com.melnevan.ncm.data.common.utils

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefsTest {

    private val prefs = SharedPrefs(ApplicationProvider.getApplicationContext())

    @Test
    fun cityTempSymbolIsKeyedByCoordinatesAndUnknownKeysReadAsEmpty() {
        prefs.saveCityTempSymbol(35.5, 36.0, 21.3, 3.0)

        // A second instance reads the value back, so it was written to storage; 21.3 and 3.0 come
        // back joined by a comma.
        assertEquals("21.3,3.0", SharedPrefs(ApplicationProvider.getApplicationContext()).getCityTempSymbol(35.5, 36.0))
        // Only the second coordinate differs, yet the key misses and the read is empty.
        assertEquals("", prefs.getCityTempSymbol(35.5, 36.5))
    }

    @Test
    fun unsavedKeysReadAsTheirDefaultsAndClearRemovesOnlyTheToken() {
        assertEquals(listOf("", -1, -1L, -1.0, SharedPrefs.THEME_SYSTEM),
            listOf(prefs.getToken(), prefs.mainCityID, prefs.getLastUpdate(), prefs.getCurrentCityLat(), prefs.themeMode))
        assertTrue(prefs.isFirstLaunch() && prefs.notificationSection && prefs.notification1)

        prefs.saveToken("key")
        prefs.saveAppLanguage("ar")
        // Clear runs after both saves, so the check below shows which of the two it removed.
        prefs.clear()

        assertEquals(listOf("", "ar"), listOf(prefs.getToken(), prefs.appLanguage))
    }
}
