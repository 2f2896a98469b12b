/*
 * Model of the product list payload: pack metadata read from "packs", which may be null, and a
 * non-null subscription list, with a check that callers can run after parsing.
 */
package com.peltador.games.data.library.networking.models.product

import com.google.gson.annotations.SerializedName
import com.peltador.games.data.library.networking.models.entitlements.Subscription
import com.peltador.games.data.library.networking.models.pack.PackMeta

data class ProductListResults(
    @SerializedName("packs")
    val packMetas: List<PackMeta>?,
    @get:SerializedName("subscriptions")
    val subscriptions: List<Subscription>
) {
    /**
     * Throws IllegalStateException when fewer than two subscriptions are present; a list of one
     * fails, while two or more pass.
     */
    fun check() {
        check(subscriptions.size >= 2) { "Expecting at least 2 subscriptions" }
    }

    companion object {
        /**
         * Returns the fixed class name; JvmStatic lets Java call it without the Companion
         * reference.
         */
        @JvmStatic
        fun barcodeName(): String = "ProductListResults"
    }
}
