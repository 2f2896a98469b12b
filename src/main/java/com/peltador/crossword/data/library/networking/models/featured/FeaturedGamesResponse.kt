package com.peltador.crossword.data.library.networking.models.featured

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The [FeaturedGamesResponse] contains the necessary information coming
 * from the [com.peltador.crossword.data.library.networking.api.FeaturedNetworkAPI]
 */
@Keep
data class FeaturedGamesResponse(
    // Status from the server
    val status: String?,
    // Serialized as 'results'
    @SerializedName("results")
    val featuredResults: FeaturedResults?
)
