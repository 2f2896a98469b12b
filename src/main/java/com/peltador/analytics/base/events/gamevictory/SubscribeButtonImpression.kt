/*
 * Describes an impression of a subscribe button. The class does not implement Et2Reportable, so
 * callers read the page metadata through getPageMeta and the payload through toEt2Event.
 */
package com.peltador.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class SubscribeButtonImpression(
    private val pageMeta: PageMeta?,
    private val puzzleId: String?,
    private val elementName: String?
) : AnalyticsEvent {
    fun getPageMeta() = pageMeta

    fun toEt2Event(): Et2Event {
        // Builds a new Et2Event on each call, with the subject taken from the IMPRESSION action
        // type.
        return Et2Event(
            subject = action.getActionType(),
            Et2EventData(
                elementName = puzzleId,
                moduleRegion = elementName
            )
        )
    }

    val action: EventAction get() = EventAction.IMPRESSION

    companion object {
    }
}
