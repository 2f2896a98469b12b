/*
 * Models a product-list response made of a status, an optional entitlement and optional results,
 * which check() validates.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.common.base.Preconditions.checkState
import com.google.gson.annotations.SerializedName

data class Game(
    @SerializedName("status") val status: String,
    @SerializedName("entitlement") val entitlement: String? = null,
    @SerializedName("results") val results: List<GameResults>? = null
) {
    /**
     * Guava's checkState throws IllegalStateException first when results is null, then when status
     * is not exactly OK.
     */
    fun check() {
        checkState(
            results != null,
            "Product list missing results"
        )
        checkState(
            "OK" == status,
            "Invalid status of product list $status"
        )
    }

}
