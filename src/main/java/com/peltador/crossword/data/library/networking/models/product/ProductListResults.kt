/*
 * Carries the packs and subscriptions from a product list reply, and check() requires at least two
 * subscriptions.
 */
package com.peltador.crossword.data.library.networking.models.product

import com.google.common.base.Preconditions
import com.google.gson.annotations.SerializedName
import com.peltador.games.data.library.networking.models.entitlements.Subscription
import com.peltador.crossword.data.library.networking.models.pack.PackMeta

import kotlin.jvm.JvmStatic

data class ProductListResults(
    @SerializedName("packs")
    val packMetas: List<PackMeta>?,
    @get:SerializedName("subscriptions")
    val subscriptions: List<Subscription>
) {
    /**
     * Throws IllegalStateException from Guava when fewer than two subscriptions are present; for
     * example, one subscription fails.
     */
    fun check() {
        Preconditions.checkState(subscriptions.size >= 2, "Expecting at least 2 subscriptions")
    }

    companion object {
        /**
         * Java callers can call this as a static method on the class.
         */
        @JvmStatic
        fun barcodeName(): String {
            return "ProductListResults"
        }
    }
}
