package com.peltador.games.data.library.database.entities

import androidx.room.PrimaryKey
import java.time.LocalDate

/**
 * Minimal set of data required to track a recently released puzzle.
 */
data class ActivePuzzleEntity(
    @PrimaryKey
    val id: Int,
    val title: String?,
    val printDate: LocalDate,
    val puzzleType: ActivePuzzleType,

    /**
     * List of puzzle constructors; may be null.
     */
    val constructors: List<String>?,
)
