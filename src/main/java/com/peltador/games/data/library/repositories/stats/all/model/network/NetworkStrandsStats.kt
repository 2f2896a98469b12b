/*
 * Holds Strands puzzle counters decoded from a stats payload with kotlinx.serialization.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any listed key is missing.
 */
@Serializable
data class NetworkStrandsStats(
    @SerialName("puzzles_started") val puzzleStarted: Int,
    @SerialName("puzzles_completed") val puzzleCompleted: Int,
    @SerialName("current_streak") val currentStreak: Int,
    @SerialName("max_streak") val maxStreak: Int,
    @SerialName("spangram_first") val spangramFirst: Int,
    @SerialName("no_hints") val solvedWithoutHints: Int,
    @SerialName("generation") val generation: Int,
) {

    companion object {
        /**
         * Zero value for every counter, usable when no Strands stats are present.
         */
        val EMPTY = NetworkStrandsStats(0, 0, 0, 0, 0, 0, 0)
    }
}
