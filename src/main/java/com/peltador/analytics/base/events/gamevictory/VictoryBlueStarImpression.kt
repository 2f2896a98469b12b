/*
 * Describes the congratulations modal being shown after a win. The page region comes from the
 * VictoryImpressionType passed in, and the event is reported through Et2Reportable.
 */
package com.peltador.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryImpressionType

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class VictoryBlueStarImpression(
    override val pageMeta: PageMeta?,
    private val victoryType: VictoryImpressionType,
): AnalyticsEvent, Et2Reportable {
    val action: EventAction = EventAction.IMPRESSION

    
    override val et2Event: Et2Event
        get() {
        // Rebuilt on every read of et2Event, with the IMPRESSION action type as the subject.
        return Et2Event(
            subject = action.getActionType(),
            Et2EventData(
                moduleRegion = victoryType.getRegion(),
                elementName = "congrats-modal",
            )
        )
    }
}
