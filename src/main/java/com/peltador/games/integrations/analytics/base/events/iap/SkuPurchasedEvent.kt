/*
 * Describes the result of buying a SKU, either a subscription or a one-off purchase, with price,
 * currency, optional title and one of three outcomes. The action is always PURCHASE whatever the
 * outcome.
 */
package com.peltador.games.integrations.analytics.base.events.iap

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PageMeta

class SkuPurchasedEvent(
    val sku: String,
    val isSubscription: Boolean,
    val purchasePrice: Double,
    val currency: String,
    val title: String?,
    val outcome: Outcome,
    private val regiId: String?,
    private val pageType: PageMeta?
) : AnalyticsEvent {
    /**
     * Exposes the constructor's pageType under the name pageMeta.
     */
    val pageMeta: PageMeta?
        get() = pageType
    val action: EventAction
        get() = EventAction.PURCHASE


    enum class Outcome {
        SUCCESS, ERROR, CANCEL
    }
}
