/*
 * Converts crossword puzzles between network, database and domain forms. asEntity parses the
 * network print-date text with LocalDate.parse, so a malformed date throws there, and it stamps
 * each entity with the caller's type.
 */
package com.peltador.games.data.library.repositories.archive.crossword

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.database.entities.ArchiveCrosswordPuzzleEntity
import com.peltador.games.data.library.networking.models.games.NetworkCrosswordPuzzle
import java.time.LocalDate

internal fun NetworkCrosswordPuzzle.asEntity(crosswordType: CrosswordType): ArchiveCrosswordPuzzleEntity {
  return ArchiveCrosswordPuzzleEntity(
    puzzleId,
    LocalDate.parse(printDate),
    crosswordType
  )
}

internal fun ArchiveCrosswordPuzzleEntity.asDomain(): CrosswordPuzzle {
  return CrosswordPuzzle(
    puzzleId = puzzleId,
    printDate = printDate
  )
}
