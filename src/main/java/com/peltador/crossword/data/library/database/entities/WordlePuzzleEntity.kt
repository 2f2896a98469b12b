/*
 * A Room row for one Wordle puzzle, keyed by puzzle id, holding its print date, solution string
 * and editor name.
 */
package com.peltador.crossword.data.library.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDate

@Entity
data class WordlePuzzleEntity(
        @ColumnInfo @PrimaryKey val puzzleId: Int,
        @ColumnInfo val printDate: LocalDate,
        @ColumnInfo val solution: String,
        @ColumnInfo val editor: String
)
