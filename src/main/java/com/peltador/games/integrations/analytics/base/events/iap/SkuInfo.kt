/*
 * Returns a subscription type and price string for a SKU from one shared, mutable map.
 */
package com.peltador.games.integrations.analytics.base.events.iap

import java.util.HashMap

object SkuInfo {
  val skuSubscriptions = HashMap<String, Pair<SubscriptionType, String>>()

  /**
   * An unregistered SKU falls back on isAnnual; for example, true yields ANNUAL to "0.0".
   */
  fun getSkuInfo(sku: String, isAnnual: Boolean): Pair<SubscriptionType, String> = skuSubscriptions[sku] ?: when (isAnnual) {
    true -> SubscriptionType.ANNUAL to "0.0"
    false -> SubscriptionType.MONTHLY to "0.0"
  }
}
