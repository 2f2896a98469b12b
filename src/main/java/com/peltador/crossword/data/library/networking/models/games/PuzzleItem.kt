/*
 * Holds one puzzle list entry as Gson reads it from JSON, with the snake_case keys bound to
 * camelCase Kotlin properties through SerializedName.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

/**
 * Only solved, percentFilled and star are typed nullable, so callers must handle null for those
 * three.
 */
data class PuzzleItem(
    @SerializedName("puzzle_id")
    val puzzleId: Int,

    @SerializedName("version")
    val version: Int,

    @SerializedName("print_date")
    val printDate: String,

    @SerializedName("format_type")
    val formatType: String,

    @SerializedName("publish_type")
    val publishType: String,

    @SerializedName("author")
    val author: String,

    @SerializedName("editor")
    val editor: String,

    @SerializedName("solved")
    val solved: Boolean?,

    @SerializedName("percent_filled")
    val percentFilled: Int?,

    @SerializedName("star")
    val star: String?
)
