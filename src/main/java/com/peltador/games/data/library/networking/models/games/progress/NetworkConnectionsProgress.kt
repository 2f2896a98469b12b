/*
 * Holds one Connections progress entry from the combined games response, where solved_categories
 * is a count and last_modified a string, unlike the archive model's list and Long.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

data class NetworkConnectionsProgress(
    @SerializedName("puzzle_id") val puzzleId: Int,
    @SerializedName("last_modified") val lastModified: String,
    @SerializedName("print_date") val printDate: String,
    @SerializedName("puzzle_complete") val isPuzzleComplete: Boolean,
    @SerializedName("solved_categories") val solvedCategories: Int,
    @SerializedName("mistakes") val mistakes: Int
)
