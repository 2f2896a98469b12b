package com.peltador.games.data.library.repositories.home.models

/**
 * Active Puzzles
 * Contains all currently active puzzles
 */
data class ActivePuzzles(
    val dailyCrosswords: List<AllActivePuzzle.ActivePuzzle>,
    val miniCrosswords: List<AllActivePuzzle.ActivePuzzle>,
    val midiCrosswords: List<AllActivePuzzle.ActivePuzzle>,
    val spellingBeePuzzles: List<AllActivePuzzle.ActivePuzzle>,
    val wordlePuzzles: List<AllActivePuzzle.ActivePuzzle>,
    val connectionsPuzzles: List<AllActivePuzzle.ActivePuzzle>,
    val strandsPuzzles: List<AllActivePuzzle.StrandsActivePuzzle>
)
