/*
 * Gson data model for a puzzle's metadata block, read with camelCase JSON keys, unlike the
 * snake_case keys that PuzzleItem uses.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

/**
 * Only printDate, height and width are non-null types, giving the date and dimensions; links,
 * layoutExtra and notes are optional lists that stay null when absent.
 */
data class PuzzleMeta(

    @SerializedName("formatType")
    val formatType: String?,

    @SerializedName("publishType")
    val publishType: String?,

    @SerializedName("title")
    val title: String?,


    @SerializedName("printDate")
    val printDate: String,
    @SerializedName("printDotw")
    val printDotw: Int?,

    @SerializedName("editor")
    val editor: String?,

    @SerializedName("copyright")
    val copyright: String?,

    @SerializedName("height")
    val height: Int,

    @SerializedName("width")
    val width: Int,

    @SerializedName("links")
    val links: List<String>?,

    @SerializedName("layoutExtra")
    val layoutExtra: List<String>?,

    @SerializedName("author")
    val author: String?,

    @SerializedName("notes")
    val notes: List<Note>?

)
