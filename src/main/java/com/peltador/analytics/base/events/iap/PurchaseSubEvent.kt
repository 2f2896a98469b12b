package com.peltador.analytics.base.events.iap

import com.peltador.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.EventAction
import com.peltador.analytics.base.PurposefulEvent

class PurchaseSubEvent(
    private val eventAction: EventAction,
    private val subscriptionType: SubscriptionType,
    val purchaseRevenue: Double,
    val purchaseCurrency: String
) : AnalyticsEvent, PurposefulEvent {
    override val action: EventAction
        get() = eventAction

    /**
     * The reported name comes from the subscription type, for example MONTHLY gives
     * "purchase_sub_monthly".
     */
    override val eventName: String
        get() = subscriptionType.description
}
