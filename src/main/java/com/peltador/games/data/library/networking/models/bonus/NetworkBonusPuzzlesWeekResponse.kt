/*
 * Top-level wrapper for a weekly bonus response, whose only key holds the week.
 */
package com.peltador.games.data.library.networking.models.bonus

import com.google.gson.annotations.SerializedName

data class NetworkBonusPuzzlesWeekResponse(
    @SerializedName("bonus_puzzles_week")
    val bonusPuzzlesWeek: NetworkBonusWeek
)
