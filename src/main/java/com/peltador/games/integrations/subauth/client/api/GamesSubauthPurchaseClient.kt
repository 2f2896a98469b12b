package com.peltador.games.integrations.subauth.client.api

import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseStatus
import com.peltador.games.data.library.repositories.packs.Packs
import kotlinx.coroutines.flow.Flow

/**
 * Purchase and entitlement operations for the games app; the suspend members are meant to be
 * called from a coroutine.
 */
interface GamesSubauthPurchaseClient {
    /** The SKUs of the purchases held on this device. */
    val activeSkus: Set<String>
    fun hasActivePurchase(): Boolean

    /** Emits, on each change of the purchases, whether an active purchase is held. */
    fun observePurchaseState(): Flow<Boolean>

    /**
     * getEntitlements and refreshEntitlements both return the entitlement set; getEntitlements
     * may read a cached set, refreshEntitlements asks the server.
     */
    suspend fun getEntitlements(): Set<String>
    suspend fun refreshEntitlements(): Set<String>

    /** The purchase token of a SKU bought on this device, or null. */
    suspend fun getPurchaseToken(sku: String): String?

    /** The order id of the user's store subscription, or null. */
    suspend fun getSubOrderId(): String?

    /** The packs bought and the packs still offered. */
    suspend fun getPurchaseState(): Packs

    /** As [getPurchaseState], with the packs given (already downloaded) left out. */
    suspend fun queryPurchases(downloadedPacks: Collection<String>): Packs

    /** The SKUs of the packs bought on this device, restored from the store. */
    suspend fun restorePurchases(): List<String>

    /** Buys a SKU; title and price describe it on the purchase screen. */
    suspend fun purchaseSku(
        activity: FragmentActivity,
        sku: String,
        title: String?,
        price: String?,
    ): StoreFrontPurchaseStatus
}
