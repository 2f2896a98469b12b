/*
 * Downloads Wordle archive puzzles in month-sized chunks, saves them through the DAO and exposes
 * stored puzzles as domain objects. fetchPuzzles opens a scope and launches one child per month
 * date. Each child calls fetchMonth, which caps its window at endDate, maps API results to
 * entities and saves them. Reads go straight to the DAO, as a single id lookup or a mapped Flow
 * over a range.
 */
package com.peltador.games.data.library.repositories.archive.wordle

import javax.inject.Inject

import com.peltador.games.common.time.datesOfMonthsInRange
import com.peltador.games.data.library.database.dao.WordlePuzzleDao
import com.peltador.games.data.library.database.entities.WordlePuzzleEntity
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WordleArchivePuzzleRepository @Inject constructor(
    private val gameNetworkAPI: GameNetworkAPI,
    private val wordlePuzzleDao: WordlePuzzleDao,
) : ArchivePuzzleRepository<WordlePuzzle> {

    private suspend fun saveWordlePuzzles(wordlePuzzles: List<WordlePuzzleEntity>) {
        wordlePuzzleDao.saveWordlePuzzles(wordlePuzzles)
    }

    override suspend fun fetchPuzzles(startDate: LocalDate, endDate: LocalDate) {
        // coroutineScope suspends until every launched fetch finishes; a failing child cancels its
        // siblings and the exception is rethrown here.
        coroutineScope {
            // One fetch is launched per month step between startDate and endDate
            datesOfMonthsInRange(startDate, endDate, Period.ofMonths(1)).iterator()
                .forEachRemaining { month -> launchFetch(month, endDate) }
        }
    }

    /**
     * Being an extension on CoroutineScope makes each launched job a child of the scope opened in
     * fetchPuzzles.
     */
    private fun CoroutineScope.launchFetch(startDate: LocalDate, endDate: LocalDate) {
        launch {
            fetchMonth(startDate, endDate)
        }
    }

    // Given startDate, fetch puzzles from startDate until startDate + 1 month or endDate.
    private suspend fun fetchMonth(startDate: LocalDate, endDate: LocalDate) {
        val oneMonthAfterStartDate = startDate.plus(Period.ofMonths(1))
        // Example: start Jan 15 and endDate Feb 3 give Feb 15, which is past endDate, so the
        // window is Jan 15 to Feb 3.
        val fetchEndDate = if (oneMonthAfterStartDate > endDate) endDate else oneMonthAfterStartDate
        val wordlePuzzles = gameNetworkAPI.getWordleArchivePuzzles(startDate, fetchEndDate)
            .map { it.asEntity() }
        saveWordlePuzzles(wordlePuzzles)
    }

    /**
     * Yields null when the DAO has no puzzle stored for that date.
     */
    override suspend fun getPuzzleIdFromDate(date: LocalDate) =
        wordlePuzzleDao.getWordlePuzzleByDate(date)?.puzzleId

    override fun observePuzzlesInDateRange(startDate: LocalDate, endDate: LocalDate): Flow<List<WordlePuzzle>> =
        wordlePuzzleDao.getWordlePuzzlesInDateRange(startDate, endDate)
            .map { wordlePuzzleEntities -> wordlePuzzleEntities.map { it.asDomain() } }

}
