/*
 * Groups puzzle lists by game kind; each list is non-null but may be empty.
 */
package com.peltador.crossword.data.library.repositories.home.models

data class ActivePuzzles(
    val dailyCrosswords: List<ActivePuzzle>,
    val miniCrosswords: List<ActivePuzzle>,
    val spellingBeePuzzles: List<ActivePuzzle>,
    val wordlePuzzles: List<ActivePuzzle>
)
