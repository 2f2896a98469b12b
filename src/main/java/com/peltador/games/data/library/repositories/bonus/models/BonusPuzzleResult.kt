/*
 * Carries the outcome of a completed bonus puzzle for each game: nothing extra, groups and
 * mistakes, a formatted time, or a word count.
 */
package com.peltador.games.data.library.repositories.bonus.models

sealed interface BonusPuzzleResult {
    data object Congrats : BonusPuzzleResult
    data class ConnectionsGroups(val groups: Int, val mistakes: Int) : BonusPuzzleResult
    data class SolveTime(val formatted: String) : BonusPuzzleResult
    data class StrandsWords(val count: Int) : BonusPuzzleResult
}
