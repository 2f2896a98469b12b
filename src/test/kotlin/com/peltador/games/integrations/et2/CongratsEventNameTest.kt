/*
 * Pins the exact event name that buildCongratsEventName returns for the easy crossword variant
 * with the label "Bonus", so any change to how that name is built fails here.
 */
package com.peltador.games.integrations.et2

import com.peltador.games.common.BonusGameVariant.CrosswordVariant
import com.peltador.games.integrations.et2.compose.buildCongratsEventName
import org.junit.Assert.assertEquals
import org.junit.Test

class CongratsEventNameTest {

    @Test
    fun easyModeReportsTheEasyCrosswordPage() {
        assertEquals(
            "gamesBonusXwd-easyStarterBonusScreenSubscribeCTA",
            buildCongratsEventName(CrosswordVariant.EasyMode, "Bonus")
        )
    }
}
