/*
 * Describes a user's streaks within a date range.
 */
package com.peltador.crossword.data.library.networking.models.streak

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply may omit any of them; each streak is a list of strings.
 */
data class StreakInfo(
    @SerializedName("streaks")
    val streaks: List<List<String>>?,
    @SerializedName("date_start")
    val dateStart: String?,
    @SerializedName("date_end")
    val dateEnd: String?,
    @SerializedName("current_streak")
    val currentStreak: Int?,
    @SerializedName("longest_streak")
    val longestStreak: Int?
)
