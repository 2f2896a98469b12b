/*
 * Marks the start of a purchase, with an action the caller must assign.
 */
package com.peltador.analytics.base.events.iap

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction

class PurchaseStart : AnalyticsEvent {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var action: EventAction

    companion object
}
