/*
 * Records a pack purchase with its revenue and currency. The caller passes in the action, while
 * the event name is always purchase_pack, and equality compares all three constructor values.
 */
package com.peltador.analytics.base.events.iap

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PurposefulEvent

data class PurchasePackEvent(
    private val eventAction: EventAction,
    val purchaseRevenue: Double,
    val purchaseCurrency: String
) : AnalyticsEvent, PurposefulEvent {
    val action: EventAction
        get() = eventAction

    val eventName: String
        get() = "purchase_pack"
}
