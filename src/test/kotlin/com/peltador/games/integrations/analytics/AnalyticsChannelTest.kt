/*
 * Checks the analytics module's wiring and the event-action mapping for completed puzzles. An
 * event sent through the sink the module builds around a channel arrives on that channel.
 * PuzzleCompleted picks its action from puzzle type and level. SkuInfo falls back for an unknown
 * SKU.
 */
package com.peltador.games.integrations.analytics

import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PuzzleType
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompleted
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompleted.PuzzleLevel
import com.peltador.games.integrations.analytics.base.events.iap.SkuInfo
import com.peltador.games.integrations.analytics.base.events.iap.SubscriptionType
import com.peltador.games.integrations.analytics.di.AnalyticsModule
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsChannelTest {

    @Test
    fun anEventSentThroughTheSinkReachesTheAnalyticsChannel() {
        val module = AnalyticsModule()
        val channel = module.provideAnalyticsChannelSubject()
        // The test observer subscribes before the send, and assertValues then checks that it
        // received exactly that one event.
        val received = channel.test()

        val event = PuzzleCompleted(PuzzleType.MIDI, PuzzleLevel.FIRST)
        module.provideAnalyticsEventSink(channel).send(event)

        received.assertValues(event)
    }

    @Test
    fun completionActionFollowsPuzzleTypeAndLevel() {
        assertEquals(EventAction.AF_PUZZLE_COMPLETED_THIRD_DAILY, PuzzleCompleted(PuzzleType.DAILY, PuzzleLevel.THIRD).eventAction)
        assertEquals(EventAction.AF_PUZZLE_COMPLETED_FIRST_MIDI, PuzzleCompleted(PuzzleType.MIDI, PuzzleLevel.FIRST).eventAction)
        // DAILY at THIRD level gives AF_PUZZLE_COMPLETED_THIRD_DAILY, and that action's string
        // form is checked here.
        assertEquals("af_complete_third_daily", EventAction.AF_PUZZLE_COMPLETED_THIRD_DAILY.getActionType())
    }

    @Test
    fun unknownSkuFallsBackToPlanTypeWithZeroPrice() {
        // An unknown SKU gets the price "0.0" and a plan type decided only by isAnnual.
        assertEquals(SubscriptionType.ANNUAL to "0.0", SkuInfo.getSkuInfo("no-such-sku", isAnnual = true))
        assertEquals(SubscriptionType.MONTHLY to "0.0", SkuInfo.getSkuInfo("no-such-sku", isAnnual = false))
    }
}
