/*
 * Holds one response of puzzle lists grouped by category, with Gson mapping each snake_case JSON
 * key onto a property through @SerializedName. Every category is a list of PuzzleSummary, with two
 * plain strings for entitlement and status.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.peltador.games.data.library.networking.models.games.PuzzleSummary

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys are singular (mini_puzzle, daily_puzzle, bonus_puzzle) yet still map to lists,
 * so renaming a property must keep its annotation's key.
 */
data class GamesHubPuzzlesResults(
    @SerializedName("free_puzzles")
    val freePuzzles: List<PuzzleSummary>,
    @SerializedName("mini_puzzle")
    val miniPuzzles: List<PuzzleSummary>,
    @SerializedName("daily_puzzle")
    val dailyPuzzles: List<PuzzleSummary>,
    @SerializedName("weekly_puzzles")
    val weeklyPuzzles: List<PuzzleSummary>,
    @SerializedName("variety_puzzles")
    val varietyPuzzles: List<PuzzleSummary>,
    @SerializedName("bonus_puzzle")
    val bonusPuzzle: List<PuzzleSummary>,
    @SerializedName("tips_and_tricks_mini_puzzles")
    val tipsAndTricksMiniPuzzles: List<PuzzleSummary>,
    @SerializedName("free_mini_from_archive")
    val freeMiniFromArchive: List<PuzzleSummary>,
    @SerializedName("entitlement")
    val entitlement: String,
    @SerializedName("status")
    val status: String
)
