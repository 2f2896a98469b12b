/*
 * Gson model grouping active puzzles by game, where each JSON key maps to one list and Strands
 * uses its own element type.
 */
package com.peltador.games.data.library.networking.models.home

import com.google.gson.annotations.SerializedName

data class NetworkActivePuzzles(
    @SerializedName("crossword_daily") val dailyCrosswords: List<NetworkActivePuzzle>,
    @SerializedName("crossword_mini") val miniCrosswords: List<NetworkActivePuzzle>,
    @SerializedName("crossword_midi") val midiCrosswords: List<NetworkActivePuzzle>,
    @SerializedName("spelling_bee") val spellingBeePuzzles: List<NetworkActivePuzzle>,
    @SerializedName("wordle") val wordlePuzzles: List<NetworkActivePuzzle>,
    @SerializedName("connections") val connectionsPuzzles: List<NetworkActivePuzzle>,
    @SerializedName("strands") val strandsPuzzles: List<StrandsNetworkActivePuzzle>,
)
