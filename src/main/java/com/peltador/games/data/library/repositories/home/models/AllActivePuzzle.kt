package com.peltador.games.data.library.repositories.home.models

import java.time.LocalDate

/**
 * All Active Puzzles
 * Domain model of all active puzzles
 */
sealed class AllActivePuzzle(
    open val id: Int,
    open val printDate: LocalDate,
    open val constructors: List<String>?,
) {
    /**
     * Strands Active Puzzle
     * Domain model of a Strands active puzzle
     */
    data class StrandsActivePuzzle(
        override val id: Int,
        override val printDate: LocalDate,
        override val constructors: List<String>?,
        val wordCount: Int,
    ): AllActivePuzzle(id, printDate, constructors)

    /**
     * Active Puzzle
     * Domain model of an active puzzle
     */
    data class ActivePuzzle(
        override val id: Int,
        override val printDate: LocalDate,
        override val constructors: List<String>?,
        val title: String?,
    ): AllActivePuzzle(id, printDate, constructors)
}
