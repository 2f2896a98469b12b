/*
 * Room row in connections_puzzle mapping a Connections puzzle id to its print date.
 */
package com.peltador.games.data.library.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

@Entity(
    tableName = "connections_puzzle",
)
data class ConnectionsPuzzleEntity(
    @PrimaryKey
    val puzzleId: Int,
    val printDate: LocalDate,
)
