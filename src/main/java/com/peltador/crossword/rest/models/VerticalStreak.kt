/*
 * Streak data of grouped date lists, an optional start and end date, current and longest streak
 * counts, and per-streak details, read from snake_case JSON keys.
 */
package com.peltador.crossword.rest.models

import com.google.gson.annotations.SerializedName

data class VerticalStreak(
    val dates: List<List<String>>,
    @SerializedName("date_start") val dateStart: String?,
    @SerializedName("date_end") val dateEnd: String?,
    @SerializedName("current_streak") val currentStreak: Int,
    @SerializedName("longest_streak") val longestStreak: Int,
    @SerializedName("vertical_streaks") val verticalStreakInfo: List<DailyStreakInfo>
)
