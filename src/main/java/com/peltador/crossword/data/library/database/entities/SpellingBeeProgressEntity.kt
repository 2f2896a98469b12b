/*
 * Room entity holding one puzzle's Spelling Bee progress: last-modified time, current rank and a
 * revealed flag.
 */
package com.peltador.crossword.data.library.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.peltador.games.common.SpellingBeeRank
import java.time.ZonedDateTime

/**
 * The primary key is puzzleId, so each puzzle keeps at most one progress row.
 */
@Entity
data class SpellingBeeProgressEntity(
    @PrimaryKey
    val puzzleId: Int,
    @ColumnInfo
    val lastModified: ZonedDateTime,
    @ColumnInfo
    val rank: SpellingBeeRank,
    @ColumnInfo
    val isRevealed: Boolean
)
