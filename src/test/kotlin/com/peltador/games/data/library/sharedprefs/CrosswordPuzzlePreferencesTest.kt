/*
 * Tests CrosswordPuzzlePreferences on a Robolectric application. It reports itself uninitialized
 * until restoreDefaults runs. After that, overlays are on by default, and any value set through a
 * setter is what the matching getter returns.
 */
package com.peltador.games.data.library.sharedprefs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.utils.AppPreferences
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.data.library.utils.UUIDGenerator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrosswordPuzzlePreferencesTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = CrosswordPuzzlePreferences(
        AppPreferences(application),
        application,
        DeviceConfig("app", "1", "14", "phone", "model", "release", null, "header") { "" },
        UUIDGenerator(),
    )

    @Test
    fun startRestoresDefaultsOnceAndKeepsSetValues() {
        assertFalse(preferences.isInitialized)
        // restoreDefaults is the call that flips isInitialized and writes the default settings.
        preferences.restoreDefaults()
        assertTrue(preferences.isInitialized)
        assertTrue(preferences.shouldShowOverlays())

        // These setters run after restoreDefaults, so their values replace the defaults it wrote.
        preferences.setShowOverlays(false)
        preferences.setShowProgressMilestones(false)

        assertFalse(preferences.shouldShowOverlays())
        assertFalse(preferences.showProgressMilestones())
    }
}
