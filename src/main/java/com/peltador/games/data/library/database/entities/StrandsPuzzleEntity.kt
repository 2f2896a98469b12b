/*
 * Records a Strands puzzle's id, print date and word count.
 */
package com.peltador.games.data.library.database.entities

import java.time.LocalDate

data class StrandsPuzzleEntity(
    val puzzleId: Int,
    val printDate: LocalDate,
    val wordCount: Int,
)
