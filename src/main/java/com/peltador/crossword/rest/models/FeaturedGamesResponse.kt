/*
 * Top-level featured games reply: an optional status and the optional "results" payload.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturedGamesResponse(
    val status: String?,
    @SerializedName("results")
    val featuredResults: FeaturedResults?
)
