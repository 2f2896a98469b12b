/*
 * Storage contract for purchases keyed by SKU: a nullable lookup of one, a list of all, and saves
 * of one or a set.
 */
package com.peltador.android.subauth.common.providers.database

import com.peltador.android.subauth.common.database.purchase.SkuPurchase

/**
 * The stored store purchases, one per SKU.
 */
interface PurchaseDatabaseProvider {
    suspend fun getPurchase(sku: String): SkuPurchase?

    suspend fun getAllPurchases(): List<SkuPurchase>

    suspend fun savePurchase(skuPurchase: SkuPurchase, ignoreIfPresent: Boolean)

    suspend fun savePurchases(skuPurchases: Set<SkuPurchase>)
}
