/*
 * Holds a puzzle's id, print date and optional constructor names.
 */
package com.peltador.games.data.library.repositories.home.models

import java.time.LocalDate

internal data class ActivePuzzle(
    val id: Int,
    val printDate: LocalDate,
    val constructors: List<String>?
)
