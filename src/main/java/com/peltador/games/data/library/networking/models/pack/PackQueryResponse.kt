/*
 * Every field has a default, so Gson leaves a missing errors key null and a missing results key as
 * an empty pack list.
 */
package com.peltador.games.data.library.networking.models.pack

import com.google.gson.annotations.SerializedName

data class PackQueryResponse(
    @SerializedName("errors")
    val errors: List<String>? = null,
    @SerializedName("results")
    val results: PackVerifyResults = PackVerifyResults()
)
