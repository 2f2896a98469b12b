/*
 * Groups the progress lists per game found under the response's results object.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

/**
 * Only bonus_puzzles is typed nullable, so callers must handle a missing bonusProgress list.
 */
data class NetworkGamesProgresses(
    @SerializedName("spelling_bee") val spellingBeeProgresses: List<NetworkSpellingBeeProgress>,
    @SerializedName("wordle") val wordleProgresses: List<NetworkWordleProgress>,
    @SerializedName("connections") val connectionsProgress: List<NetworkConnectionsProgress>,
    @SerializedName("strands") val strandsProgress: List<NetworkStrandsProgress>,
    @SerializedName("bonus_puzzles") val bonusProgress: List<NetworkBonusProgress>?
)
