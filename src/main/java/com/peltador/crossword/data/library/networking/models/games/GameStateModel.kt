/*
 * Game-state response envelope: a status string plus results, which are declared nullable.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.google.gson.annotations.SerializedName

data class GameStateModel(
    @SerializedName("results")
    val results: GameStateResults?,
    @SerializedName("status")
    val status: String
)
