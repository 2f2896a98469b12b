/*
 * Gson envelope for a progress query: a status string, an optional query time, and one
 * PercentCompletedPuzzle per results entry.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class ProgressResponse (
    @SerializedName("status")
    val status: String,
    @SerializedName("query_time")
    val queryTime: String?,
    @SerializedName("results")
    val results: List<PercentCompletedPuzzle>
)
