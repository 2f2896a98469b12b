/*
 * Keeps a process-wide map from SKU to subscription type and revenue string. registerSku writes to
 * it and findPricing reads it, so a SKU's stored values are used only once it is registered.
 */
package com.peltador.analytics.base.events.iap

import com.peltador.games.integrations.analytics.base.events.iap.SubscriptionType

object SkuInfo {

    private val skuCache = HashMap<String, Pair<SubscriptionType, String>>()

    /**
     * An unregistered SKU falls back by isAnnual: an unknown SKU with isAnnual false and no
     * revenue gives (MONTHLY, "0.0").
     */
    fun findPricing(sku: String, isAnnual: Boolean, revenue: String = "0.0"): Pair<SubscriptionType, String> =
        skuCache[sku] ?: when (isAnnual) {
            true -> Pair(SubscriptionType.ANNUAL, revenue)
            false -> Pair(SubscriptionType.MONTHLY, revenue)
        }

    fun registerSku(sku: String, subscriptionType: SubscriptionType, revenue: String) {
        skuCache[sku] = Pair(subscriptionType, revenue)
    }
}
