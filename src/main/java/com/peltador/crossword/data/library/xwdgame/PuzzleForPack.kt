/*
 * Room join row linking one pack to one puzzle; the composite primary key keeps each pair unique.
 */
package com.peltador.crossword.data.library.xwdgame

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = arrayOf("packID", "puzzleID"))
data class PuzzleForPack(

    @field:NonNull
    @ColumnInfo
    var packID: Int? = null,

    @field:NonNull
    @ColumnInfo
    var puzzleID: Int? = null
)
