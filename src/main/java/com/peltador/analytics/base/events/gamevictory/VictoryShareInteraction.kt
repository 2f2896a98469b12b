/*
 * Describes a click on the share icon after a puzzle is solved. The private constructor forces
 * callers through the two factory methods, which fix the region to either the game page or the
 * mini page. et2Event then reports that region together with a share target, a click type and the
 * puzzle id.
 */
package com.peltador.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

/**
 * Occurs when user clicks icon to share a puzzle
 */
class VictoryShareInteraction private constructor(
    private val puzzleId: String,
    override val pageMeta: PageMeta?,
    private val elementName: String,
) : AnalyticsEvent, Et2Reportable {
    private val target = "share"

    val action: EventAction
        get() = EventAction.CLICK


    override val et2Event: Et2Event
        get() {
        // The subject is the INTERACTION action type while clickType is CLICK, the same pairing
        // used by the subscribe, archive and Spelling Bee click events here.
        return Et2Event(
            subject = EventAction.INTERACTION.getActionType(),
            Et2EventData(
                region = elementName,
                target = target,
                clickType = action.getActionType(),
                productCode = puzzleId
            )
        )
    }

    companion object {
        fun createForGamePage(puzzleId: String, pageMeta: PageMeta?): VictoryShareInteraction {
            return VictoryShareInteraction(puzzleId, pageMeta, "game-page")
        }

        fun createForMiniPage(puzzleId: String, pageMeta: PageMeta?): VictoryShareInteraction {
            return VictoryShareInteraction(puzzleId, pageMeta, "mini-page")
        }
    }
}
