/*
 * Kotlinx-serialization model for crossword statistics received over the network: overall counts,
 * per-weekday timing stats keyed by DayOfWeek, and a streak pair. The nested types use @SerialName
 * to map JSON keys onto clearer property names, and the EMPTY companions provide zeroed instances.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import kotlinx.datetime.DayOfWeek
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCrosswordStats(
    val puzzlesSolved: Int,
    val solveRate: Float,
    val dailyStats: Map<DayOfWeek, DailyStats>,
    @SerialName("dailyStreaks") val streak: Streak,
) {
    /**
     * verticalStreak has a default, so a payload that lacks that key still decodes.
     */
    @Serializable
    data class DailyStats(
        @SerialName("thisWeeksTime") val currentWeekBestTimeSeconds: Long,
        val avgTimeSeconds: Long,
        val best: Best,
        val totalSolves: Int,
        val verticalStreak: VerticalStreak = VerticalStreak()
    ) {
        /**
         * Every field here has a default, so an empty JSON object decodes using those defaults.
         */
        @Serializable
        data class Best(val timeSeconds: Long = 0, val date: String = "")

        @Serializable
        data class VerticalStreak(val current: Int = 0, val startDate: String = "")

        companion object {
            val EMPTY = DailyStats(
                currentWeekBestTimeSeconds = 0,
                avgTimeSeconds = 0,
                totalSolves = 0,
                best = Best(timeSeconds = 0),
                verticalStreak = VerticalStreak()
            )
        }
    }

    @Serializable
    data class Streak(
        @SerialName("current") val currentStreak: Int,
        @SerialName("longest") val longestStreak: Int
    )

    companion object {
        /**
         * EMPTY holds no weekday entries, so a lookup in dailyStats returns null rather than
         * DailyStats.EMPTY.
         */
        val EMPTY = NetworkCrosswordStats(
            puzzlesSolved = 0,
            solveRate = 0f,
            dailyStats = emptyMap(),
            streak = Streak(0, 0)
        )
    }
}
