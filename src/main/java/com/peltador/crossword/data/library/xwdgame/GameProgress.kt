/*
 * Room entity, one table row per id, whose columns apart from the primary key are all nullable and
 * default to null, so a row can be stored with only some of them set.
 */
package com.peltador.crossword.data.library.xwdgame

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GameProgress(
    @PrimaryKey @ColumnInfo var id: Int = 0,
    @ColumnInfo var puzzleId: Int? = null,
    @ColumnInfo var value: String? = null,
    @ColumnInfo var timestamp: Long? = null,
    @ColumnInfo var cellIndex: Int? = null,
    @ColumnInfo var mode: Int? = null,
    @ColumnInfo var puzzleOpenedTimestamp: Long? = null,
    @ColumnInfo var puzzleSolvedTimestamp: Long? = null
)
