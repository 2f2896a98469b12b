/*
 * Solve statistics mapped from snake_case JSON; every summary figure is nullable, while statsByDay
 * is declared non-null.
 */
package com.peltador.crossword.rest.models

import com.google.gson.annotations.SerializedName

data class Stats(
    @field:SerializedName("longest_avg_time") val longestAverageTime: Int?,
    @field:SerializedName("longest_latest_time") val longestLatestTime: Int?,
    @field:SerializedName("puzzles_attempted") val puzzlesAttempted: Int?,
    @field:SerializedName("puzzles_solved") val puzzlesSolved: Int?,
    @field:SerializedName("solve_rate") val solveRate: Float?,
    @field:SerializedName("stats_by_day") val statsByDay: List<DailyStat>
)
