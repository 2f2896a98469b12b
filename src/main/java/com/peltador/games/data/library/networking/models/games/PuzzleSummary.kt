/*
 * Gson model for a short puzzle summary, where the puzzleId key is camelCase but format_type,
 * publish_type and print_date are snake_case.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

/**
 * Only puzzleId is non-null; every other field may be missing.
 */
data class PuzzleSummary(

    @SerializedName("puzzleId")
    val puzzleId: Int,

    @SerializedName("title")
    val title: String?,

    @SerializedName("author")
    val author: String?,

    @SerializedName("editor")
    val editor: String?,

    @SerializedName("format_type")
    val formatType: String?,

    @SerializedName("publish_type")
    val publishType: String?,

    @SerializedName("print_date")
    val printDate: String?

)
