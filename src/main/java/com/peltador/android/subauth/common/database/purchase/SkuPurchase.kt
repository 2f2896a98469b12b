/*
 * Room entity holding one purchase row per SKU, the primary key; every other field is optional and
 * defaults to null.
 */
package com.peltador.android.subauth.common.database.purchase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SkuPurchase(
    @PrimaryKey val sku: String,
    val receipt: String? = null,
    val packageName: String? = null,
    val campaignCode: String? = null,
    val orderId: String? = null,
    val purchaseTime: Long? = null,
    val isAutoRenewing: Boolean? = null,
    val originalJson: String? = null
)
