/*
 * Groups active puzzles by game, with one Gson-mapped list for each JSON key.
 */
package com.peltador.crossword.data.library.networking.models.home

import com.google.gson.annotations.SerializedName

/**
 * The lists are typed non-null, but Gson leaves a field null when its key is missing, so an
 * omitted key can still produce null here.
 */
data class NetworkActivePuzzles(
    @SerializedName("crossword_daily")
    val dailyCrosswords: List<NetworkActivePuzzle>,
    @SerializedName("crossword_mini")
    val miniCrosswords: List<NetworkActivePuzzle>,
    @SerializedName("spelling_bee")
    val spellingBeePuzzles: List<NetworkActivePuzzle>,
    @SerializedName("wordle")
    val wordlePuzzles: List<NetworkActivePuzzle>,
)
