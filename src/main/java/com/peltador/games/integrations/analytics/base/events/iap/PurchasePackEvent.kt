/*
 * Models a successful pack purchase as a revenue amount plus a currency code. Equality, hashing
 * and the string form all depend on just those two values. The hash and the string also fold in
 * the constant PURCHASE_SUCCEEDED action, which never varies between instances.
 */
package com.peltador.games.integrations.analytics.base.events.iap

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction

class PurchasePackEvent(val purchaseRevenue: Double,
                        val purchaseCurrency: String) : AnalyticsEvent {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing with compareTo means a NaN revenue equals another NaN, and 0.0 differs from -0.0.
    // This matches Double.hashCode, so equal events hash alike.
    return other is PurchasePackEvent &&
      purchaseRevenue.compareTo(other.purchaseRevenue) == 0 &&
      purchaseCurrency == other.purchaseCurrency
  }

  override fun hashCode(): Int {
    // the event action is always PURCHASE_SUCCEEDED and is part of the hash
    var result = EventAction.PURCHASE_SUCCEEDED.hashCode()
    // Each field is folded in with multiplier 31, so swapping values between fields changes the
    // hash.
    result = result * 31 + purchaseRevenue.hashCode()
    result = result * 31 + purchaseCurrency.hashCode()
    return result
  }

  override fun toString(): String =
    "PurchasePackEvent(eventAction=${EventAction.PURCHASE_SUCCEEDED}, purchaseRevenue=$purchaseRevenue, purchaseCurrency=$purchaseCurrency)"
}
