package com.peltador.analytics.base.events.app

import com.peltador.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class AccountCreationSucceeded : AnalyticsEvent {
    /**
     * Starts null; the private setter means only this class can assign it.
     */
    var pageMeta: PageMeta? = null
        private set

    override val action: EventAction
        get() = EventAction.ACCOUNT_CREATED

    companion object
}
