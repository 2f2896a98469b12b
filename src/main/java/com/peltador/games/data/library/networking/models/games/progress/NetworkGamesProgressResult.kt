/*
 * Top-level progress response pairing a status string with the per-game lists in
 * NetworkGamesProgresses.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

data class NetworkGamesProgressResult(
    @SerializedName("status") val status: String,
    @SerializedName("results") val results: NetworkGamesProgresses
)
