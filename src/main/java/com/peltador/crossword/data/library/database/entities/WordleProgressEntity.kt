/*
 * A Room row for one Wordle puzzle's result, keyed by puzzle id: when it last changed, the guesses
 * count and whether it was won.
 */
package com.peltador.crossword.data.library.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.ZonedDateTime

@Entity
data class WordleProgressEntity(
        @PrimaryKey val puzzleId: Int,
        @ColumnInfo val lastModified: ZonedDateTime,
        @ColumnInfo val guesses: Int,
        @ColumnInfo val win: Boolean
)
