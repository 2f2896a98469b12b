/*
 * Holds one bonus-puzzle progress entry as Gson maps it from snake_case JSON keys, with the drop
 * date kept as a raw string and the counts as plain integers.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

data class NetworkBonusProgress(
    @SerializedName("drop_date") val dropDate: String,
    @SerializedName("week_in_month") val weekInMonth: Int,
    @SerializedName("completed_count") val completedCount: Int,
    @SerializedName("started_count") val startedCount: Int,
    @SerializedName("total") val total: Int
)
