/*
 * Gson model for a daily statistics reply, mapping snake_case JSON keys onto five integer timing
 * and count properties and three strings for the label and the best and latest dates.
 */
package com.peltador.crossword.data.library.networking.models.daily

import com.google.gson.annotations.SerializedName

data class DailyStatResponse(
    @SerializedName("avg_denominator")
    val averageDenominator: Int,
    @SerializedName("avg_time")
    val averageTime: Int,
    @SerializedName("best_time")
    val bestTime: Int,
    @SerializedName("latest_time")
    val latestTime: Int,
    @SerializedName("this_weeks_time")
    val thisWeeksTime: Int,
    @SerializedName("best_date")
    val bestDate: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("latest_date")
    val latestDate: String,
)
