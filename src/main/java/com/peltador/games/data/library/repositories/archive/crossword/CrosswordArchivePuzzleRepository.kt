/*
 * Keeps a local archive of puzzle ids and print dates for one crossword type, filled from the
 * network and read back from the DAO. fetchPuzzles writes through savePuzzles into the DAO.
 * getPuzzleIdFromDate and observePuzzlesInDateRange only read the DAO, so they see a date only
 * after a fetch has stored it. The crosswordType given at construction picks both the API call and
 * the DAO filter.
 */
package com.peltador.games.data.library.repositories.archive.crossword

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.time.rangeUntil
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.NetworkCrosswordPuzzle
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CrosswordArchivePuzzleRepository(
  private val gameNetworkAPI: GameNetworkAPI,
  private val archiveCrosswordPuzzleDao: ArchiveCrosswordPuzzleDao,
  private val crosswordType: CrosswordType
) : ArchivePuzzleRepository<CrosswordPuzzle> {

  private suspend fun savePuzzles(puzzles: List<NetworkCrosswordPuzzle>, crosswordType: CrosswordType) {
    archiveCrosswordPuzzleDao.savePuzzles(
      puzzles.map { it.asEntity(crosswordType) }
    )
  }

  /**
   * Ensures that the date range has data
   */
  override suspend fun fetchPuzzles(startDate: LocalDate, endDate: LocalDate) {
    // Based on the puzzle type, retrieve data from the API
    coroutineScope {
      // Each chunk is fetched and saved in its own child coroutine. coroutineScope returns only
      // when all of them finish, and a failure in one cancels the others.
      startDate.rangeUntil(endDate, Period.ofMonths(1)).forEach { fetchStart ->
        launch {
          var fetchEnd = fetchStart.plus(Period.ofMonths(1))

          // A one-month chunk that would pass endDate is cut short. For example, a chunk starting
          // Mar 1 with endDate Mar 15 ends on Mar 15, not Apr 1.
          if (fetchEnd > endDate) {
            fetchEnd = endDate
          }

          val result = when (crosswordType) {
            CrosswordType.DAILY -> gameNetworkAPI.getCrosswordDailyArchivePuzzles(fetchStart, fetchEnd)
            CrosswordType.MIDI -> gameNetworkAPI.getCrosswordMidiArchivePuzzles(fetchStart, fetchEnd)
            CrosswordType.MINI -> gameNetworkAPI.getCrosswordMiniArchivePuzzles(fetchStart, fetchEnd)
          }

          savePuzzles(result, crosswordType)
        }
      }
    }
  }

  /**
   * Returns null when no stored puzzle matches both this date and this repository's type.
   */
  override suspend fun getPuzzleIdFromDate(date: LocalDate): Int? {
    return archiveCrosswordPuzzleDao.getPuzzleByDateAndType(date, crosswordType)?.puzzleId
  }

  override fun observePuzzlesInDateRange(
    startDate: LocalDate,
    endDate: LocalDate
  ): Flow<List<CrosswordPuzzle>> {
    return archiveCrosswordPuzzleDao.getPuzzlesInDateRange(startDate, endDate, crosswordType)
      .map { puzzles -> puzzles.map { it.asDomain() }
      }
  }

}
