/*
 * Gson model grouping progress records by game, one JSON key per list; the daily and mini
 * crossword lists share the NetworkCrosswordProgress record type.
 */
package com.peltador.crossword.data.library.networking.models.games.progress

import com.peltador.games.data.library.networking.models.games.progress.NetworkWordleProgress

import com.peltador.games.data.library.networking.models.games.progress.NetworkSpellingBeeProgress

import com.google.gson.annotations.SerializedName

/**
 * The spelling bee and wordle entries use the record types imported from the games package.
 */
data class NetworkGamesProgresses(
    @SerializedName("crossword_daily") val crosswordDailyProgresses: List<NetworkCrosswordProgress>,
    @SerializedName("crossword_mini") val crosswordMiniProgresses: List<NetworkCrosswordProgress>,
    @SerializedName("spelling_bee") val spellingBeeProgresses: List<NetworkSpellingBeeProgress>,
    @SerializedName("wordle") val wordleProgresses: List<NetworkWordleProgress>
)
