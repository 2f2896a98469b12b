/*
 * Room entity describing one puzzle by id, print date, type and optional constructor names.
 */
package com.peltador.crossword.data.library.database.entities

import androidx.room.Entity
import java.time.LocalDate

@Entity
data class ActivePuzzleEntity(
    val id: Int,
    val printDate: LocalDate,
    val puzzleType: ActivePuzzleType,
    val constructors: List<String>?
)
