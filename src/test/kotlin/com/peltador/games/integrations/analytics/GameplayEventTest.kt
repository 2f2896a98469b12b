/*
 * Reads the ET2 data of AutoCheckEvent in two cases, both on one page meta built from a default
 * PageContext. The first is a mini source with no element, and the second is a daily source with
 * "keyboard".
 */
package com.peltador.games.integrations.analytics

import com.peltador.android.eventtracker.context.PageContext
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.events.gameplay.AutoCheckEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta
import org.junit.Assert.assertEquals
import org.junit.Test

/** A gameplay toggle reports its new state, on the page it came from unless an element is named. */
class GameplayEventTest {

    private val pageMeta = ET2PageMeta(PageContext())

    @Test
    fun autoCheckReportsStateAndFallsBackToThePage() {
        // With no element given, MINI_GAME supplies "mini-page". The element label is
        // "auto-check", and the puzzle id passes through unchanged.
        val on = AutoCheckEvent(EventSource.MINI_GAME, "123", true, pageMeta, null).toEvent().et2EventData
        assertEquals("turn-on", on.label)
        assertEquals("mini-page", on.elementName)
        assertEquals("auto-check", on.elementLabel)
        assertEquals("123", on.puzzleID)

        val off = AutoCheckEvent(EventSource.DAILY_GAME, "9", false, pageMeta, "keyboard").toEvent().et2EventData
        assertEquals("turn-off", off.label)
        assertEquals("keyboard", off.elementName)
    }
}
