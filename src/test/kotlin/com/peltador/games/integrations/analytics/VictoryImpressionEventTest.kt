/*
 * Checks the ET2 data of the gold-star impression on the victory modal.
 */
package com.peltador.games.integrations.analytics

import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.DeltaTimeDifference
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.VictoryGoldStarImpression
import org.junit.Assert.assertEquals
import org.junit.Test

class VictoryImpressionEventTest {

    @Test
    fun goldStarImpressionCarriesStarsAsLabelAndTimeDeltaAsContext() {
        // The delta is 4,500 minus 1,000, which gives the context "3500". The star count 3 becomes
        // the label.
        val event = VictoryGoldStarImpression(object : PageMeta {}, 3, DeltaTimeDifference(1_000, 4_500)).toEvent()

        assertEquals("impression", event.subject)
        assertEquals(listOf("congrats-modal", "game-page", "3", "3500"),
            with(event.et2EventData) { listOf(name, region, label, context) })
    }
}
