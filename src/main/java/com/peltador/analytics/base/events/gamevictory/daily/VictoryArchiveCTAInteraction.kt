/*
 * Describes a click on the archive call to action on the game page. It is reported through
 * Et2Reportable, with the puzzle id as the product code.
 */
package com.peltador.analytics.base.events.gamevictory.daily

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class VictoryArchiveCTAInteraction(
    override val pageMeta: PageMeta?,
    private val puzzleId: String,
): AnalyticsEvent, Et2Reportable {
    val action: EventAction = EventAction.CLICK
    private val region = "game-page"
    private val target = "archive"

    
    override val et2Event: Et2Event
        get() {
        // The subject is the INTERACTION action type and clickType is CLICK; region and target are
        // constants, so only puzzleId varies between instances.
        return Et2Event(
            subject = EventAction.INTERACTION.getActionType(),
            Et2EventData(
                clickType = action.getActionType(),
                productCode = puzzleId,
                region = region,
                target = target,
            )
        )
    }
}
