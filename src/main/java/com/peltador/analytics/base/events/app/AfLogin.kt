/*
 * A stateless singleton event whose action getter always returns AF_LOGIN; it carries no payload.
 */
package com.peltador.analytics.base.events.app

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction

object AfLogin : AnalyticsEvent {

    val action: EventAction
        get() = EventAction.AF_LOGIN
}
