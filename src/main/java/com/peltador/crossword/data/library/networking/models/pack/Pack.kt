/*
 * Describes one pack as Gson reads it from JSON, with @SerializedName tying each snake_case key to
 * a property: its id, name and icon URL, the puzzle dates and ids listed as free, and its puzzle
 * results.
 */
package com.peltador.crossword.data.library.networking.models.pack

import com.google.gson.annotations.SerializedName
import com.peltador.crossword.data.library.networking.models.games.GameResults

data class Pack(
    @SerializedName("pack_id")
    val packId : Int,
    @SerializedName("name")
    val name : String,
    @SerializedName("icon_url")
    val iconUrl : String,
    @SerializedName("free_puzzle_dates")
    val freePuzzleDates : List<String>,
    @SerializedName("free_puzzle_ids")
    val freePuzzleIds : List<Int>,
    @SerializedName("puzzles")
    val puzzles : List<GameResults>
)
