/*
 * Wraps the JSON object whose results array holds the puzzle list entries.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.peltador.games.data.library.networking.models.games.PuzzleItem

import com.google.gson.annotations.SerializedName

data class PuzzleItems(
    @SerializedName("results")
    val results: List<PuzzleItem>
)
