/*
 * Reads a product identifier from the JSON key "iap_product_id".
 */
package com.peltador.crossword.data.library.networking.models.entitlements

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("iap_product_id") val productId: String
)
