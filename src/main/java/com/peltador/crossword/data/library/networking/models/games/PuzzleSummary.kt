/*
 * Gson model for one puzzle's listing metadata, mapping JSON keys such as format_type onto
 * camelCase properties; puzzleId is an Int, and every text field is nullable.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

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
