/*
 * Holds streak data read by Gson, which maps the snake_case JSON keys onto these properties; dates
 * keeps its own name as the key.
 */
package com.peltador.crossword.data.library.networking.models.streak

import com.google.gson.annotations.SerializedName
import com.peltador.crossword.data.library.networking.models.daily.DailyStreakInfo

data class VerticalStreak(
    val dates: List<List<String>>,
    @SerializedName("date_start") val dateStart: String?,
    @SerializedName("date_end") val dateEnd: String?,
    @SerializedName("current_streak") val currentStreak: Int,
    @SerializedName("longest_streak") val longestStreak: Int,
    @SerializedName("vertical_streaks") val verticalStreakInfo: List<DailyStreakInfo>
)
