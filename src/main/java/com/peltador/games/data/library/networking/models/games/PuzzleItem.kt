/*
 * Gson data model for one puzzle entry in a listing, mapping snake_case JSON keys such as
 * puzzle_id and print_date onto Kotlin properties.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

/**
 * Identity, version, date, format and credit fields are non-null types, while solved,
 * percentFilled, star and title are nullable and stay null when the JSON omits them.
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
        val star: String?,

        @SerializedName("title")
        val title: String?
)
