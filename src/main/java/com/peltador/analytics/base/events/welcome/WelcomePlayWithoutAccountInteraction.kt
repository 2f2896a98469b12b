package com.peltador.analytics.base.events.welcome

import com.peltador.games.integrations.analytics.base.events.welcome.*
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

/**
 * Records a tap on the play-without-account choice. Its ET2 event has the same shape as the log-in
 * and create-account events, differing only in the play-no-account sl1 label.
 */
class WelcomePlayWithoutAccountInteraction(override val pageMeta: PageMeta) : AnalyticsEvent, Et2Reportable {

    val action = EventAction.CLICK

    override val et2Event: Et2Event
        get() {
            // The getter builds new data on every read, so each access returns a separate Et2Event
            // instance.
            val data = Et2EventData(
                eventType = null,
                clickSection = EVENTS_CLIC_SECTION_LEVEL_1,
                clickSl1 = EVENTS_CLIC_SL1_PLAY_NO_ACCOUNT,
                clickIntent = action.getActionType()
            )
            // INTERACTION is the event type; CLICK only appears as clickIntent inside the data.
            return Et2Event(EventAction.INTERACTION.getActionType(), data)
        }

}
