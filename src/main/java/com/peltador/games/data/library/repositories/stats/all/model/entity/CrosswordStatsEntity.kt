/*
 * Stores crossword statistics as a protobuf-serializable snapshot of totals, solve rate,
 * horizontal streaks and per-weekday stats keyed by DayOfWeek.
 */
package com.peltador.games.data.library.repositories.stats.all.model.entity

import kotlinx.datetime.DayOfWeek
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class CrosswordStatsEntity(
    @ProtoNumber(1) val puzzlesSolved: Int,
    @ProtoNumber(2) val solveRate: Float,
    @ProtoNumber(3) val dailyStats: Map<DayOfWeek, DailyStats>,
    @ProtoNumber(4) val currentHorizontalStreak: Int,
    @ProtoNumber(5) val longestHorizontalStreak: Int,
) {
    /**
     * Per-weekday record numbered independently of the outer class; numbers 5 and 6 are unused,
     * and changing existing numbers breaks decoding of stored data.
     */
    @Serializable
    data class DailyStats(
        @ProtoNumber(1) val currentWeekBestTimeSeconds: Long,
        @ProtoNumber(2) val avgTimeSeconds: Long,
        @ProtoNumber(3) val bestSeconds: Long,
        @ProtoNumber(4) val bestDate: String,
        @ProtoNumber(7) val totalSolves: Int,
        @ProtoNumber(8) val currentVerticalStreak: Int,
    )
}
