/*
 * Flattens a billing library Purchase into a plain record, taking some fields from the Purchase
 * getters and others from its original JSON text.
 */
package com.peltador.android.subauth.core.purchase.models

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import org.json.JSONObject

data class StoreFrontPurchaseResponse(
    val sku: String,
    val type: Int,
    val receipt: String,
    val packageName: String,
    val orderId: String,
    // Never read from the purchase; always 0.0
    val price: Double = 0.0,
    val currency: String,
    val purchaseTime: Long,
    val isAutoRenewing: Boolean,
    val purchaseState: Int,
    val signature: String,
    val isAcknowledged: Boolean,
    val originalJson: String
) {
    companion object {

        fun fromPurchase(purchase: Purchase) = fromPurchaseWithPayload(purchase, null)

        /**
         * The price argument is stored as currency, and null becomes an empty string; the price
         * field keeps its default.
         */
        fun fromPurchaseWithPayload(purchase: Purchase, price: String?) = with(purchase) {
            // JSONObject throws JSONException if originalJson is not valid JSON; missing keys fall
            // back to false, an empty string or 0.
            val jsonObject = JSONObject(originalJson)
            // skus.last() runs only when the list is empty, where it throws
            // NoSuchElementException; type is 1 when the JSON autoRenewing flag is true, else 2.
            StoreFrontPurchaseResponse(
                sku = skus.firstOrNull() ?: skus.last(),
                type = if (jsonObject.optBoolean("autoRenewing")) {
                    1
                } else {
                    2
                },
                receipt = purchaseToken,
                packageName = jsonObject.optString("packageName"),
                orderId = jsonObject.optString("orderId").takeIf { !TextUtils.isEmpty(it) }.orEmpty(),
                currency = price.orEmpty(),
                purchaseTime = jsonObject.optLong("purchaseTime"),
                isAutoRenewing = jsonObject.optBoolean("autoRenewing"),
                purchaseState = purchaseState,
                signature = signature,
                isAcknowledged = isAcknowledged,
                originalJson = originalJson
            )
        }
    }
}
