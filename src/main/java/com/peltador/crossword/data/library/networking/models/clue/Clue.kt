/*
 * Gson model of one clue: its number, start and end, text, and optional formatting, related-clue
 * data and squares. clueText is read from a "value" or a "clueText" key and is written as "value".
 */
package com.peltador.crossword.data.library.networking.models.clue

import com.google.gson.annotations.SerializedName

data class Clue(
    @SerializedName("formatted")
    val formatted: String?,
    @SerializedName("related")
    val related: RelatedClueData?,
    @SerializedName("squares")
    val squares: List<Int>?,
    @SerializedName("clueNum")
    val clueNum: ClueNumType,
    @SerializedName("clueStart")
    val clueStart: Int,
    @SerializedName("clueEnd")
    val clueEnd: Int,
    @SerializedName(value = "value", alternate = ["clueText"])
    val clueText: String,
    @SerializedName("index")
    val index: Int = 0,
    @SerializedName("type")
    val type: String?
)
