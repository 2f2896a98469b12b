package com.peltador.games.integrations.subauth.library.api

import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.purchase.models.StoreFrontGetPurchasesStatus
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseResponse
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseStatus
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetails
import kotlinx.coroutines.flow.Flow

/**
 * The user's purchases in the Play store. Without a store nothing is purchased.
 */
interface SubauthPurchaseClient {
    /** The product ids of the user's store purchases, or the store's error. */
    suspend fun getPurchases(): StoreFrontGetPurchasesStatus

    /** The first of the user's store purchases whose SKU is in skus, with its token; null when none. */
    suspend fun getPurchaseResponse(skus: List<String>): StoreFrontPurchaseResponse?

    /**
     * Links the user's store purchase to the account that has just logged in; false when it was
     * not linked.
     */
    suspend fun linkPurchaseAfterLogin(): Boolean

    /** Each purchase's result. */
    fun observePurchases(): Flow<StoreFrontPurchaseStatus>

    /** Buys the product sku; skuType 1 is a subscription, 2 an in-app product. */
    suspend fun purchaseSku(activity: FragmentActivity, sku: String, skuType: Int, campaignCode: String): StoreFrontPurchaseStatus

    /** Buys the subscription sku with its store offer. */
    suspend fun purchaseSubscription(activity: FragmentActivity, sku: String): StoreFrontPurchaseStatus

    /** The store's details of the subscriptions skus, by SKU; those the store lacks are left out. */
    suspend fun queryProductDetails(skus: List<String>): Map<String, StoreFrontProductDetails>

    /**
     * Whether the store supports product details; a failed Result means the store could not be
     * asked, which differs from a false value.
     */
    suspend fun isProductDetailAvailable(): Result<Boolean>
}
