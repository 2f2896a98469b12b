/*
 * Defines an account-created event whose pageMeta starts as null and has a private setter, so only
 * code inside the class can change it.
 */
package com.peltador.games.integrations.analytics.base.events.app

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PageMeta

class AccountCreationSucceeded : AnalyticsEvent {
    var pageMeta: PageMeta? = null
        private set

    val action: EventAction
        get() = EventAction.ACCOUNT_CREATED

    companion object
}
