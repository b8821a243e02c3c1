package com.melnevan.ncm.data.common.utils

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefsTest {

    private val prefs = SharedPrefs(ApplicationProvider.getApplicationContext())

    @Test
    fun cityTempSymbolIsKeyedByCoordinatesAndUnknownKeysReadAsEmpty() {
        prefs.saveCityTempSymbol(35.5, 36.0, 21.3, 3.0)

        assertEquals("21.3,3.0", SharedPrefs(ApplicationProvider.getApplicationContext()).getCityTempSymbol(35.5, 36.0))
        assertEquals("", prefs.getCityTempSymbol(35.5, 36.5))
    }
}
