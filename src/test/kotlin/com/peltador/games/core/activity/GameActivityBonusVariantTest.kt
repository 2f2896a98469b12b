/*
 * Builds a GameActivity without creating it, gives it fresh preferences with midi forced as the
 * bonus variant, and checks what bonusVariant reports with and without a variant on the intent.
 */
package com.peltador.games.core.activity

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.utils.AppPreferences
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.common.BonusGameVariant.CrosswordVariant
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.utils.UUIDGenerator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The bonus variant that picks the bonus congratulations at a victory: the one the welcome moment's
 * link put on the intent, else the one forced in the debug settings.
 */
@RunWith(RobolectricTestRunner::class)
class GameActivityBonusVariantTest {

    /**
     * Robolectric.buildActivity(...).get() returns the instance without running onCreate, so prefs
     * must be assigned here before bonusVariant is read; a null variant puts a null extra on the
     * intent.
     */
    private fun gameActivity(variant: String?): GameActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, GameActivity::class.java).putExtra("EXTRA_BONUS_VARIANT_GameActivity", variant)
        return Robolectric.buildActivity(GameActivity::class.java, intent).get().apply {
            prefs = CrosswordPuzzlePreferences(
                AppPreferences(app), app,
                DeviceConfig("app", "1", "14", "phone", "model", "release", null, "header") { "" },
                UUIDGenerator(),
            )
            // The forced value is written through the preferences just set, so both cases below
            // see midi as the fallback.
            prefs.setForcedBonusVariant("midi")
        }
    }

    @Test
    fun theIntentsVariantComesBeforeTheForcedOne() {
        // With mini on the intent the result is Mini despite the forced midi; with null the forced
        // Midi is used.
        assertEquals(CrosswordVariant.Mini, gameActivity("mini").bonusVariant)
        assertEquals(CrosswordVariant.Midi, gameActivity(null).bonusVariant)
    }
}
