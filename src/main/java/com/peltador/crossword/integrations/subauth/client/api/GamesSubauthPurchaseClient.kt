/*
 * Declares the purchase side of the Subauth facade: suspending calls for the billing connection,
 * SKU lookups, purchase and subscription flows, and purchase syncing, plus three non-suspending
 * calls. Four lookups return Any? and observePurchases returns Flow<*>, so callers must cast and
 * null-check what they get back.
 */
package com.peltador.crossword.integrations.subauth.client.api

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow

interface GamesSubauthPurchaseClient {
    suspend fun connectBillingClient()
    suspend fun disconnectBillingClient()
    /**
     * Each string in the list is a SKU, and the untyped result has to be cast by the caller.
     */
    suspend fun fetchSkuDetailsList(skus: List<String>): Any?
    fun showManageSubscriptions(activity: FragmentActivity)
    suspend fun restorePurchases(): Any?
    suspend fun hasPurchased(sku: String): Boolean
    suspend fun launchPurchaseFlow(
        activity: FragmentActivity,
        sku: String,
        title: String,
        price: String
    )

    suspend fun launchSubscriptionFlow(
        activity: FragmentActivity,
        sku: String
    )

    suspend fun fetchProducts()
    suspend fun getProducts(): String
    fun observePurchases(): Flow<*>
    suspend fun acknowledgePurchases()
    suspend fun getPurchaseHistory(): Any?
    suspend fun getSkuDetails(sku: String): Any?
    fun getOwnedSkus(): Set<String>
    suspend fun syncPurchases()
    suspend fun refreshPurchases()
    suspend fun refreshSubscriptions()
    /**
     * The parameter takes any Collection of pack identifiers, so either a List or a Set can be
     * passed.
     */
    suspend fun syncDownloadedPacks(downloadedPacks: Collection<String>)
    suspend fun startObservingPurchaseSync()
}
