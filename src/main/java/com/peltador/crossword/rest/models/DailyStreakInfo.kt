/*
 * Gson model pairing a streak length with its next_date value, both nullable.
 */
package com.peltador.crossword.rest.models

import com.google.gson.annotations.SerializedName

data class DailyStreakInfo(
    @SerializedName("next_date") val nextDate: String?,
    val length: Int?
)
