/*
 * Room entity recording per-puzzle progress, one row per puzzleId; every tracking field is
 * nullable and stays null until something assigns it, while solved defaults to false.
 */
package com.peltador.crossword.data.library.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The first* fields each hold a single Long per puzzle, so only one value per event is kept.
 */
@Entity
data class GameState(
        @PrimaryKey
        @ColumnInfo
        var puzzleId: Int = 0,
        @ColumnInfo
        var status: String? = null,
        @ColumnInfo
        var firstOpened: Long? = null,
        @ColumnInfo
        var firstSolved: Long? = null,
        @ColumnInfo
        var firstCleared: Long? = null,
        @ColumnInfo
        var firstRevealed: Long? = null,
        @ColumnInfo
        var firstTimerReset: Long? = null,
        @ColumnInfo
        var timeSpentInPuzzle: Long? = null,
        @ColumnInfo
        var percentComplete: Long? = null,
        @ColumnInfo
        var lastUpdateTime: Long? = null,
        @ColumnInfo
        var solved: Boolean = false
)
