/*
 * Room archive_puzzle row giving a crossword type, keyed by the pair of puzzleId and printDate.
 */
package com.peltador.games.data.library.database.entities

import androidx.room.Entity
import com.peltador.games.common.CrosswordType
import java.time.LocalDate

@Entity(
    tableName = "archive_puzzle",
    primaryKeys = ["puzzleId", "printDate"],
)
data class ArchiveCrosswordPuzzleEntity(
    val puzzleId: Int,
    val printDate: LocalDate,
    val crosswordType: CrosswordType,
)
