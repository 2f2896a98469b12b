package com.peltador.analytics.base.events.iap

import com.peltador.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.EventAction

class PurchaseStart : AnalyticsEvent {
    /**
     * Reading action before assigning it throws UninitializedPropertyAccessException.
     */
    override lateinit var action: EventAction

    companion object
}
