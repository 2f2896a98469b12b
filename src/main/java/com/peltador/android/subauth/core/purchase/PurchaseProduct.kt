/*
 * Buys one product through the Google store front and reports the outcome. It fetches details for
 * the single product id and lets the caller pick an offer id from them. It then starts the
 * purchase on the given activity and hands the result to processPurchaseStatus. Fetch errors map
 * straight to the matching purchase errors. The final status goes to the analytics purchase events
 * first, then to the caller's result flow.
 */
package com.peltador.android.subauth.core.purchase

import android.app.Activity
import com.peltador.android.subauth.core.purchase.analytics.SubauthPurchaseAnalyticsEvent
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseStatus
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetails
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetailsStatus
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun SubauthPurchaseManager.purchaseProduct(productId: String, productType: Int,
    offerIdProvider: (StoreFrontProductDetails) -> String, activity: Activity, campaignCode: String,
    defaultPurchaseEntitlements: Set<String>, storeFrontPurchaseResultFlow: MutableSharedFlow<StoreFrontPurchaseStatus>) {
    val status = when (val fetchProductDetailsStatus = fetchProductDetails(setOf(productId), productType)) {
        is StoreFrontProductDetailsStatus.Success -> {
            // Only one id was requested, so the first returned product is the one used.
            val productDetails = fetchProductDetailsStatus.products.first()
            val offerId = offerIdProvider(productDetails)
            val purchaseStatus = googleStoreFront.startPurchase(activity, productId, offerId)
            processPurchaseStatus(purchaseStatus, productId, campaignCode, defaultPurchaseEntitlements)
        }
        is StoreFrontProductDetailsStatus.Error.ConnectionFailed -> StoreFrontPurchaseStatus.Error.ConnectionFailed(
            fetchProductDetailsStatus.errorMessage)
        is StoreFrontProductDetailsStatus.Error.ProductNotFound -> StoreFrontPurchaseStatus.Error.ProductNotFound
    }
    purchaseEvents.emit(SubauthPurchaseAnalyticsEvent.OnPurchase(status))
    storeFrontPurchaseResultFlow.emit(status)
}
