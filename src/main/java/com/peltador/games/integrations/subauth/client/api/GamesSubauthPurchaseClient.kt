package com.peltador.games.integrations.subauth.client.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow

/**
 * Purchase and entitlement operations for the games app; the suspend members are meant to be
 * called from a coroutine.
 */
interface GamesSubauthPurchaseClient {
    val activeSkus: Set<String>
    fun hasActivePurchase(): Boolean
    fun observePurchaseState(): Flow<Any?>

    /**
     * getEntitlements and refreshEntitlements both return the entitlement set; the separate names
     * leave room for a cached read versus a forced refresh.
     */
    suspend fun getEntitlements(): Set<String>
    suspend fun refreshEntitlements(): Set<String>
    suspend fun purchaseSku(sku: String)
    suspend fun getPurchaseState(): Any?
    suspend fun startPurchase(activity: FragmentActivity, sku: String)
    suspend fun fetchSkuDetails(sku: String): Any?
    suspend fun syncEntitlements()
    /**
     * Takes an untyped ArrayList, so element types are not checked at compile time.
     */
    suspend fun acknowledgePurchases(purchases: ArrayList<*>)
    suspend fun queryPurchases(purchaseTypes: Collection<String>): Any?
    suspend fun restorePurchases()
    fun showPaywall(activity: AppCompatActivity)

    suspend fun showOfferScreen(
        context: Context
    )

    /**
     * Links a store order to an NYT account; orderId, sku and source are all required strings.
     */
    suspend fun linkNytAccount(
            activity: FragmentActivity,
            orderId: String,
            sku: String,
            source: String
    )
}
