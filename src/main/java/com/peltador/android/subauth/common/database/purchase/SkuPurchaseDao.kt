/*
 * Room data access for SkuPurchase rows: savePurchase either overwrites or keeps an existing row
 * with the same SKU, and reads fetch one purchase by SKU or all.
 */
package com.peltador.android.subauth.common.database.purchase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SkuPurchaseDao {

    /**
     * If ignoreIfPresent is true, a purchase whose SKU is already stored is dropped and the stored
     * row stays. Otherwise the new row replaces it.
     */
    suspend fun savePurchase(skuPurchase: SkuPurchase, ignoreIfPresent: Boolean) {
        when (ignoreIfPresent) {
            true -> insertPurchaseIgnore(skuPurchase)
            else -> insertPurchase(skuPurchase)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPurchase(purchase: SkuPurchase)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPurchaseIgnore(purchase: SkuPurchase)

    /**
     * Uses Room's default ABORT strategy, so a set holding an already stored SKU throws.
     */
    @Insert
    suspend fun insertPurchases(purchases: Set<SkuPurchase>)

    /**
     * Returns null when no purchase has this SKU.
     */
    @Query("SELECT * FROM SkuPurchase WHERE sku = :sku")
    suspend fun getPurchase(sku: String): SkuPurchase?

    @Query("SELECT * FROM SkuPurchase")
    suspend fun getAllPurchases(): List<SkuPurchase>

    @Query("DELETE FROM SkuPurchase")
    suspend fun deleteAllPurchases()
}
