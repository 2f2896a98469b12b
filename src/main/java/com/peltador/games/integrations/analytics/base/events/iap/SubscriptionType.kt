/*
 * Lists the subscription kinds. Each description is the event name PurchaseSubEvent reports, and
 * SkuInfo falls back to ANNUAL or MONTHLY for unregistered SKUs.
 */
package com.peltador.games.integrations.analytics.base.events.iap

import com.peltador.games.integrations.analytics.base.events.iap.PurchaseSubEvent

enum class SubscriptionType(val description: String) {
    ANNUAL("purchase_sub_annual"),
    MONTHLY("purchase_sub_monthly"),
    ANNUAL_ALL_ACCESS("purchase_sub_annual_allaccess"),
    MONTHLY_ALL_ACCESS("purchase_sub_monthly_allaccess")
}
