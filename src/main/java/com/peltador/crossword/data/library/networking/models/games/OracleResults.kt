/*
 * Gson model of one puzzle's timing result: missing numeric keys stay 0, missing strings stay
 * null, and the print date accepts either print_date or printDate.
 */
package com.peltador.crossword.data.library.networking.models.games

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class OracleResults {
    @SerializedName("puzzle_id")
    var puzzleId: Long = 0
    var published: String? = null
    @SerializedName(value = "print_date", alternate = ["printDate"])
    var printDate: String? = null
    @SerializedName("time_delta")
    var timeDelta: Long = 0
}
