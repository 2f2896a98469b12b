/*
 * Domain model for one Wordle puzzle, built from database entities by asDomain.
 */
package com.peltador.crossword.data.library.repositories.archive.wordle

import java.time.LocalDate

data class WordlePuzzle(
    val puzzleId: Int,
    val printDate: LocalDate,
    val solution: String,
    val editor: String
)
