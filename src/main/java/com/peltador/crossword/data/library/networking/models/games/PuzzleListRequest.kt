/*
 * Carries a puzzle list query: a publish type, an optional user id and a start and end date, sent
 * under camelCase keys.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.peltador.games.data.library.networking.models.games.PuzzleItem

import com.google.gson.annotations.SerializedName

data class PuzzleListRequest(
    @SerializedName("publishType")
    val publishType: String,

    @SerializedName("userId")
    val userId: String?,

    @SerializedName("dateStart")
    val dateStart: String,

    @SerializedName("dateEnd")
    val dateEnd: String
) {
    companion object {
        /**
         * Returns the same constant name on every call.
         */
        fun barcodeName(): String {
            return "PuzzleListRequest"
        }
    }
}
