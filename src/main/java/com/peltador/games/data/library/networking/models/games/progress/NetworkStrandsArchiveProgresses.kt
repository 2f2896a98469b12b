/*
 * Gson wrapper that reads archived Strands progress entries from the JSON states array.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

data class NetworkStrandsArchiveProgresses(
    @SerializedName("states") val progresses: List<NetworkStrandsArchiveProgress>
)
