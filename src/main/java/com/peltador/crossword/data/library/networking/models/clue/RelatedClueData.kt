/*
 * Gson model pairing two integer lists read from the JSON keys "down" and "across".
 */
package com.peltador.crossword.data.library.networking.models.clue

import com.google.gson.annotations.SerializedName

data class RelatedClueData(
    @SerializedName("down")
    val down: List<Int>,
    @SerializedName("across")
    val across: List<Int>
)
