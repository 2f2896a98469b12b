/*
 * Holds one set of daily solve statistics read by Gson, where @SerializedName maps the snake_case
 * JSON keys onto camelCase properties; every field is nullable.
 */
package com.peltador.crossword.rest.models

import com.google.gson.annotations.SerializedName

data class DailyStat(
    @SerializedName("avg_denominator")
    val averageDenominator: Int?,

    @SerializedName("avg_time")
    val averageTime: Int?,

    @SerializedName("best_time")
    val bestTime: Int?,

    @SerializedName("latest_time")
    val latestTime: Int?,

    @SerializedName("this_weeks_time")
    val thisWeeksTime: Int?,

    @SerializedName("best_date")
    val bestDate: String?,

    val label: String?,

    @SerializedName("latest_date")
    val latestDate: String?
)
