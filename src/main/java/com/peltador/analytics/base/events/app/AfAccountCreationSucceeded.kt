/*
 * A stateless singleton event with no data beyond its action, which always returns
 * AF_ACCOUNT_CREATED.
 */
package com.peltador.analytics.base.events.app

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction

object AfAccountCreationSucceeded : AnalyticsEvent {

    val action: EventAction
        get() = EventAction.AF_ACCOUNT_CREATED
}
