/*
 * Gson streak model whose fields may be null; length uses its property name as its JSON key.
 */
package com.peltador.crossword.data.library.networking.models.daily

import com.google.gson.annotations.SerializedName

data class DailyStreakInfo(
    @SerializedName("next_date")
    val nextDate: String?,
    val length: Int?,
)
