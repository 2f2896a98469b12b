/*
 * Analytics event fixed to the INTERACTION action that carries no data and builds no Et2 payload.
 */
package com.peltador.analytics.base.events.ratings

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction

open class RatingsPromptCompleteInteraction : AnalyticsEvent {
    val action: EventAction
        get() = EventAction.INTERACTION

    companion object
}
