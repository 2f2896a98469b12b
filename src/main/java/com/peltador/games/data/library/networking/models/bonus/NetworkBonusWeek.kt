/*
 * Describes one weekly drop of bonus puzzles with its drop date, optional previous and next drops,
 * and optional week_in_month.
 */
package com.peltador.games.data.library.networking.models.bonus

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings; prevDrop and nextDrop are nullable, so a response may leave out a
 * neighbouring drop.
 */
data class NetworkBonusWeek(
    @SerializedName("display_free")
    val displayFree: Boolean,
    @SerializedName("drop_date")
    val dropDate: String,
    @SerializedName("prev_drop")
    val prevDrop: String?,
    @SerializedName("next_drop")
    val nextDrop: String?,
    @SerializedName("week_in_month")
    val weekInMonth: Int? = null,
    @SerializedName("puzzles")
    val puzzles: List<NetworkBonusPuzzle>,
)
