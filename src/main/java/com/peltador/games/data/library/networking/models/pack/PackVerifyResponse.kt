/*
 * Verification reply: a status string plus the same packs wrapper that PackQueryResponse uses.
 */
package com.peltador.games.data.library.networking.models.pack

import com.google.gson.annotations.SerializedName

data class PackVerifyResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("results")
    val results: PackVerifyResults
)
