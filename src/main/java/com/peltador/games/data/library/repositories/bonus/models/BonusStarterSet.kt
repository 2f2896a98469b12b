/*
 * Holds a list of bonus puzzles plus a displayFree flag that defaults to false.
 */
package com.peltador.games.data.library.repositories.bonus.models

data class BonusStarterSet(
    val puzzles: List<BonusPuzzle>,
    val displayFree: Boolean = false
)
