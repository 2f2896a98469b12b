/*
 * Gson maps the JSON key iap_product_id onto productId here.
 */
package com.peltador.games.data.library.networking.models.entitlements

import com.google.gson.annotations.SerializedName

data class Subscription(@SerializedName("iap_product_id") val productId: String)
