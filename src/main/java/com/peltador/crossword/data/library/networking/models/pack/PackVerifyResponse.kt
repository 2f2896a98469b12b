/*
 * A verification reply holding a status string and its results object.
 */
package com.peltador.crossword.data.library.networking.models.pack

import com.google.gson.annotations.SerializedName

data class PackVerifyResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("results")
    val results: PackVerifyResults
)
