/*
 * Serializable puzzle stats with a nested streak record; every field except streaks falls back to
 * zero or empty when absent.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkMidiStats(
    val puzzlesStarted: Int = 0,
    val puzzlesSolved: Int = 0,
    val solveRate: Float = 0F,
    val streaks: Streak,
) {
    companion object {
        /**
         * Streaks has no default, so EMPTY must pass an all-default Streak explicitly.
         */
        val EMPTY = NetworkMidiStats(streaks = Streak())
    }

    @Serializable
    data class Streak(
        val current: Int = 0,
        val startDate: String = "",
        val longest: Int = 0,
    )
}
