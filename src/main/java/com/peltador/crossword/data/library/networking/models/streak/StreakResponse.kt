/*
 * Streak reply pairing a status string with StreakInfo results.
 */
package com.peltador.crossword.data.library.networking.models.streak

import com.google.gson.annotations.SerializedName

/**
 * Unlike ProductListResponse, results is declared non-null here.
 */
data class StreakResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("results")
    val results: StreakInfo
)
