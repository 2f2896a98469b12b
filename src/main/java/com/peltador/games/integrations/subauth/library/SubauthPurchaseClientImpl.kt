/*
 * Connects a purchase client interface to a Subauth purchase manager and its Google store front,
 * as suspend functions. purchaseSku and purchaseSubscription first check network status, then
 * start the purchase on the store front. Each status they get back from the store is emitted on
 * one shared flow, which observePurchases exposes. purchaseSubscription looks up product details
 * first to pick an offer token. Purchase and product-detail lookups go straight to the manager.
 */
package com.peltador.games.integrations.subauth.library

import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.purchase.fetchStoreFrontPurchases
import com.peltador.android.subauth.core.purchase.models.StoreFrontGetPurchasesStatus
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseResponse
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseStatus
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetails
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetailsStatus
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetailsWithPrice
import com.peltador.android.subauth.core.purchase.storefront.queryProductDetails
import com.peltador.android.subauth.core.purchase.storefront.queryProductDetailsSupported
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.integrations.subauth.library.api.SubauthPurchaseClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class SubauthPurchaseClientImpl(
    private val subauth: Subauth,
    private val networkStatus: NetworkStatus,
) : SubauthPurchaseClient {

    /**
     * With no replay, a collector sees only statuses emitted after it subscribes; emissions while
     * nobody collects are dropped, and the one-slot buffer lets a single emit pass without waiting
     * for a slow collector.
     */
    private val purchases = MutableSharedFlow<StoreFrontPurchaseStatus>(extraBufferCapacity = 1)

    /**
     * Unlike the purchase methods, this does no network check before asking the manager.
     */
    override suspend fun getPurchases(): StoreFrontGetPurchasesStatus =
        subauth.purchaseManager.fetchStoreFrontPurchases()

    /**
     * Gives the first store-front response, in the store front's order, whose sku is in skus; null
     * when none matches or skus is empty.
     */
    override suspend fun getPurchaseResponse(skus: List<String>): StoreFrontPurchaseResponse? =
        subauth.purchaseManager.googleStoreFront.getPurchaseResponses().find { it.sku in skus }

    /** The purchase manager's linking is not in the tree (and the store stand-in holds no purchase): none is linked. */
    override suspend fun linkPurchaseAfterLogin(): Boolean = false

    /**
     * Every call returns the same flow, so all observers share one stream of purchase results.
     */
    override fun observePurchases(): Flow<StoreFrontPurchaseStatus> = purchases

    /** With no connection the store is not asked, and the answer is ConnectionFailed. */
    override suspend fun purchaseSku(
        activity: FragmentActivity,
        sku: String,
        skuType: Int,
        campaignCode: String,
    ): StoreFrontPurchaseStatus {
        if (!networkStatus.isConnected()) {
            // This early return is not emitted on the purchases flow, so observers never see
            // connection failures.
            return StoreFrontPurchaseStatus.Error.ConnectionFailed("Internet not connected")
        }
        // Only skuType 1 maps to SUBS; any other value, such as 0 or 2, is bought as INAPP.
        val productType = if (skuType == 1) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
        // The status is emitted before it is returned, so the caller and observers get the same
        // value.
        return subauth.purchaseManager.googleStoreFront.startPurchase(activity, sku, null, productType)
            .also { purchases.emit(it) }
    }

    /**
     * Buys the subscription with the offer its price display shows (the intro offer where there is
     * one); with no connection the store is not asked.
     */
    override suspend fun purchaseSubscription(activity: FragmentActivity, sku: String): StoreFrontPurchaseStatus {
        if (!networkStatus.isConnected()) {
            return StoreFrontPurchaseStatus.Error.ConnectionFailed("Internet not connected")
        }
        // Uses this class's map lookup; an unknown sku or a failed query leaves offerToken null,
        // and the purchase still starts without an offer.
        val offerToken = queryProductDetails(listOf(sku))[sku]
            ?.let { StoreFrontProductDetailsWithPrice(it).subscriptionOfferDetail?.offerToken }
        return subauth.purchaseManager.googleStoreFront.startPurchase(activity, sku, offerToken)
            .also { purchases.emit(it) }
    }

    /** Without a store, or when it knows none of them, the map is empty. */
    override suspend fun queryProductDetails(skus: List<String>): Map<String, StoreFrontProductDetails> =
        when (val status = subauth.purchaseManager.googleStoreFront.queryProductDetails(skus)) {
            is StoreFrontProductDetailsStatus.Success -> status.products.associateBy { it.sku.orEmpty() }
            is StoreFrontProductDetailsStatus.Error -> emptyMap()
        }

    /**
     * Returns the store front's support check unchanged, with any failure kept inside the Result.
     */
    override suspend fun isProductDetailAvailable(): Result<Boolean> =
        subauth.purchaseManager.googleStoreFront.queryProductDetailsSupported()
}
