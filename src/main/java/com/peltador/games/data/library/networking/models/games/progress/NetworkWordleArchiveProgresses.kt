/*
 * Gson wrapper that reads archived Wordle progress entries from the JSON states array.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

data class NetworkWordleArchiveProgresses(
    @SerializedName("states") val progresses: List<NetworkWordleArchiveProgress>
)
