/*
 * Puzzle details in which print date, title and editor may be null, but the constructor and note
 * lists may not.
 */
package com.peltador.games.data.library.repositories.crossword.model.domain

import java.time.LocalDate

data class CrosswordMeta(
    val printDate: LocalDate?,
    val title: String?,
    val editor: String?,
    val constructors: List<String>,
    val notes: List<PuzzleNote>,
)
