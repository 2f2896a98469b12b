/*
 * Describes an active puzzle: its id, print date and word count, and a constructors list that may
 * be null.
 */
package com.peltador.games.data.library.database.entities

import java.time.LocalDate

data class StrandsActivePuzzleEntity(
    val id: Int,
    val printDate: LocalDate,
    val constructors: List<String>?,
    val wordCount: Int
)
