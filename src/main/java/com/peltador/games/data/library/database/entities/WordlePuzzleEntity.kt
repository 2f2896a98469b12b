/*
 * Records a Wordle puzzle's id together with its print date.
 */
package com.peltador.games.data.library.database.entities

import java.time.LocalDate

data class WordlePuzzleEntity(
    val puzzleId: Int,
    val printDate: LocalDate,
)
