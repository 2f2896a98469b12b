/*
 * Reports the outcome of linking a store purchase to an account. A success becomes a custom
 * Datadog RUM action carrying the SKU and the link source's name. A failure only goes to the app
 * logger, together with its link status.
 */
package com.peltador.games.integrations.subauth.client.analytics

import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.api.listeners.SubauthListenerAdapter
import com.peltador.android.subauth.core.purchase.models.LinkNYTAccountToPurchaseStatus

class PurchaseLinkAnalyticsListener : SubauthListenerAdapter() {
    override fun onPurchaseLinkSucceeded(
        purchaseLinkSource: PurchaseLinkSource,
        sku: String,
        linkInfo: String?,
        linkDetails: String?,
    ) {
        GlobalRumMonitor.get().addAction(
            RumActionType.CUSTOM,
            "purchase_link_succeeded",
            mapOf(
                "sku" to sku,
                "link_source" to purchaseLinkSource.name,
            ),
        )
    }

    override fun onPurchaseLinkFailed(
        sku: String?,
        linkInfo: String?,
        linkDetails: String?,
        linkStatus: LinkNYTAccountToPurchaseStatus,
        purchaseLinkSource: PurchaseLinkSource,
    ) {
        // A null SKU is logged as "unknown", so the failure line always names a SKU.
        val skuToReport = sku ?: "unknown"
        NYTLogger.log("purchase_link_failed status=$linkStatus sku=$skuToReport link_source=$purchaseLinkSource")
    }
}
