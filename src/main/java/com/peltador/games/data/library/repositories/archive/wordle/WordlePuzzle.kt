/*
 * Holds a Wordle puzzle's id and its print date.
 */
package com.peltador.games.data.library.repositories.archive.wordle

import java.time.LocalDate

data class WordlePuzzle (
    val puzzleId: Int,
    val printDate: LocalDate
)
