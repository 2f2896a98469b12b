/*
 * Room row in connections_progress holding progress for a Connections puzzle; puzzleId is both the
 * primary key and a foreign key to connections_puzzle, so there is at most one row per puzzle, and
 * deleting the puzzle deletes its progress.
 */
package com.peltador.games.data.library.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

/**
 * Minimal set of Connections progress stats.
 */
@Entity(
    tableName = "connections_progress",
    foreignKeys = [
        ForeignKey(
            entity = ConnectionsPuzzleEntity::class,
            parentColumns = ["puzzleId"],
            childColumns = ["puzzleId"],
            onDelete = ForeignKey.CASCADE,
        )
    ],
)
data class ConnectionsProgressEntity(
    @PrimaryKey
    val puzzleId: Int,

    val lastModified: ZonedDateTime,

    val solvedCategories: Int,
    val isCompleted: Boolean,
    val mistakes: Int,
)
