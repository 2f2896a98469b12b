/*
 * Records a subscription purchase with its revenue and currency. The caller passes in the action,
 * and the event name is the subscription type's description, so ANNUAL yields purchase_sub_annual.
 */
package com.peltador.games.integrations.analytics.base.events.iap

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PurposefulEvent

class PurchaseSubEvent(
    private val eventAction: EventAction,
    private val subscriptionType: SubscriptionType,
    val purchaseRevenue: Double,
    val purchaseCurrency: String
) : AnalyticsEvent, PurposefulEvent {
    val action: EventAction
        get() = eventAction

    val eventName: String
        get() = subscriptionType.description
}
