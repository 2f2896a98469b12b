/*
 * Checks fromConfig, which gives a home card model from a hybrid game config only when it is
 * active, its subtitle is not blank and its colour string parses, and gives null otherwise.
 */
package com.peltador.games.features.home.models

import com.peltador.games.integrations.statsig.models.HybridGameConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicGameCardConfigTest {
    /**
     * The active flag comes first; the remaining five values reach the model in the same order.
     */
    private val config = HybridGameConfig(true, "Crossplay", "https://example.invalid/icon.png", "#FFAA00", "Play a friend", "/crossplay")

    @Test
    fun activeCompleteConfigBecomesTheCard() {
        assertEquals(
            DynamicGameCardUIModel("Crossplay", "https://example.invalid/icon.png", "#FFAA00", "Play a friend", "/crossplay"),
            config.fromConfig(),
        )
    }

    @Test
    fun inactiveBlankOrUnparseableConfigGivesNoCard() {
        assertNull(config.copy(active = false).fromConfig())
        // A single space counts as blank, so whitespace alone gives no card.
        assertNull(config.copy(subtitle = " ").fromConfig())
        assertNull(config.copy(colorHex = "orange-ish").fromConfig())
    }
}
