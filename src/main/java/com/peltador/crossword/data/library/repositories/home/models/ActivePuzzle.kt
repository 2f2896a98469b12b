/*
 * Immutable value for one puzzle; its constructor list is nullable.
 */
package com.peltador.crossword.data.library.repositories.home.models

import java.time.LocalDate

data class ActivePuzzle(
    val id: Int,
    val printDate: LocalDate,
    val constructors: List<String>?
)
