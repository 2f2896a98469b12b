/*
 * Models a product list response with a status, an optional entitlement and an optional list of
 * game results.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.peltador.games.data.library.networking.models.games.GameResults

import com.google.common.base.Preconditions
import com.google.gson.annotations.SerializedName

data class Game(
    @SerializedName("status") val status: String,
    @SerializedName("entitlement") val entitlement: String? = null,
    @SerializedName("results") val results: List<GameResults>? = null
) {
    /**
     * Throws IllegalStateException if results is null or status is not exactly "OK", with results
     * checked first.
     */
    fun check() {
        Preconditions.checkState(results != null, "Product list missing results")
        Preconditions.checkState("OK" == status, "Invalid status of product list " + status)
    }
}
