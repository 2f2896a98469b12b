/*
 * Holds a user's puzzle statistics, with per-day entries in statsByDay.
 */
package com.peltador.crossword.data.library.networking.models.streak

import com.google.gson.annotations.SerializedName
import com.peltador.crossword.data.library.networking.models.daily.DailyStatResponse

/**
 * Each nullable field may be absent from the reply; only statsByDay is declared non-null.
 */
data class Stats(
    @SerializedName("longest_avg_time")
    val longestAverageTime: Int?,
    @SerializedName("longest_latest_time")
    val longestLatestTime: Int?,
    @SerializedName("puzzles_attempted")
    val puzzlesAttempted: Int?,
    @SerializedName("puzzles_solved")
    val puzzlesSolved: Int?,
    @SerializedName("solve_rate")
    val solveRate: Float?,
    @SerializedName("stats_by_day")
    val statsByDay: List<DailyStatResponse>
)
