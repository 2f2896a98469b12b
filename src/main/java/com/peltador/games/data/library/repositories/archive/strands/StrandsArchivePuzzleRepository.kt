/*
 * Keeps a local copy of Strands archive puzzles. fetchPuzzles pulls them from the network API in
 * month-sized windows and saves them through the DAO. The other two methods only read from that
 * DAO. Callers therefore see fetched data by observing the DAO-backed flow; fetchPuzzles returns
 * nothing.
 */
package com.peltador.games.data.library.repositories.archive.strands

import javax.inject.Inject

import com.peltador.games.common.time.datesBetweenInclusive
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao
import com.peltador.games.data.library.database.entities.StrandsPuzzleEntity
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class StrandsArchivePuzzleRepository @Inject constructor(
    private val gameNetworkAPI: GameNetworkAPI,
    private val strandsPuzzleDao: StrandsPuzzleDao,
) : ArchivePuzzleRepository<StrandsPuzzle> {

    override suspend fun fetchPuzzles(startDate: LocalDate, endDate: LocalDate) {
        // coroutineScope suspends until every launched month request has finished, so each
        // window's save is done when fetchPuzzles returns. If one child fails, its siblings are
        // cancelled and the exception is rethrown.
        coroutineScope {
            // One concurrent request per month, the last one clamped to endDate.
            startDate.datesBetweenInclusive(
                endDate, step = Period.ofMonths(1)
            ).iterator().forEachRemaining { monthStart ->
                launch {
                    val currentMonth = monthStart + Period.ofMonths(1)
                    // Example: monthStart 2024-02-15 plus one month is 2024-03-15. With endDate
                    // 2024-03-01 that is past the end, so this window ends at 2024-03-01.
                    val monthEnd = if (currentMonth > endDate) endDate else currentMonth
                    val puzzles = gameNetworkAPI.getStrandsArchivePuzzles(startDate = monthStart, endDate = monthEnd)
                    // Network models are mapped to entities before saving. A printDate that cannot
                    // be parsed makes asEntity throw, which fails the whole fetch.
                    strandsPuzzleDao.saveStrandsPuzzle(puzzles.map { it.asEntity() })
                }
            }
        }
    }

    /**
     * Null when no puzzle for that date is stored locally; the network is not queried.
     */
    override suspend fun getPuzzleIdFromDate(date: LocalDate): Int? =
        strandsPuzzleDao.getStrandsPuzzleByDate(date)?.puzzleId

    /**
     * Each list the DAO emits is mapped element by element to domain puzzles.
     */
    override fun observePuzzlesInDateRange(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Flow<List<StrandsPuzzle>> =
        strandsPuzzleDao.getStrandsPuzzleInDateRange(startDate = startDate, endDate = endDate)
            .map { it.map(StrandsPuzzleEntity::asDomain) }
}
