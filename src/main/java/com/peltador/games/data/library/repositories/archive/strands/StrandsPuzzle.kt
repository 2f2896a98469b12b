/*
 * Immutable value holding one archived Strands puzzle's id, print date and word count.
 */
package com.peltador.games.data.library.repositories.archive.strands

import java.time.LocalDate

data class StrandsPuzzle(
    val puzzleId: Int,
    val printDate: LocalDate,
    val wordCount: Int,
)
