package com.peltador.crossword.data.library.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This class holds information about game progress, which consists of a particular puzzle, a value that a certain cell
 * of that puzzle filled in with, and the time at which that value was entered.
 */
@Entity
data class LegacyGameProgress(
    @PrimaryKey @ColumnInfo var id: Int = 0,
    @ColumnInfo var puzzleId: Int? = null,
    @ColumnInfo var value: String? = null,
    @ColumnInfo var timestamp: Long? = null,
    @ColumnInfo var cellIndex: Int? = null,
    @ColumnInfo var mode: Int? = null
)
