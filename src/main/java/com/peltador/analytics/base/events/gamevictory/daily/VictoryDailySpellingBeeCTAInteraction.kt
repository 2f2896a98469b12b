/*
 * Describes a click on the Spelling Bee next-game call to action on the game page. Every Et2Event
 * field is constant, so only pageMeta differs between instances.
 */
package com.peltador.analytics.base.events.gamevictory.daily

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class VictoryDailySpellingBeeCTAInteraction(
    override val pageMeta: PageMeta?
): AnalyticsEvent, Et2Reportable {
    val action: EventAction = EventAction.CLICK

    
    override val et2Event: Et2Event
        get() {
        return Et2Event(
            subject = EventAction.INTERACTION.getActionType(),
            Et2EventData(
                clickType = action.getActionType(),
                productCode = "spelling-bee",
                region = "game-page",
                target = "next-game",
            )
        )
    }
}
