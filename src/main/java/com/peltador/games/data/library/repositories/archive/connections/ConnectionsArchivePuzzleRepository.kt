/*
 * Downloads Connections archive puzzle ids and print dates from GameNetworkAPI month by month,
 * stores them through ConnectionsPuzzleDao, and serves reads from the database. Within this class,
 * fetchPuzzles is the only writer, so getPuzzleIdFromDate and observePuzzlesInDateRange see only
 * what an earlier fetch saved.
 */
package com.peltador.games.data.library.repositories.archive.connections

import com.peltador.games.common.time.datesOfMonthsInRange
import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao
import com.peltador.games.data.library.database.entities.ConnectionsPuzzleEntity
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import java.time.LocalDate
import java.time.Period
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ConnectionsArchivePuzzleRepository @Inject constructor(
    private val gameNetworkAPI: GameNetworkAPI,
    private val connectionsPuzzleDao: ConnectionsPuzzleDao,
) : ArchivePuzzleRepository<ConnectionsPuzzle> {

    override suspend fun fetchPuzzles(startDate: LocalDate, endDate: LocalDate) {
        // coroutineScope returns only after every launched month finishes. If one fails, the
        // others are cancelled and the exception is rethrown, though months already saved stay
        // saved.
        coroutineScope {
            // One request per month, each from its first day to a month later or endDate.
            datesOfMonthsInRange(startDate, endDate, Period.ofMonths(1)).iterator().forEachRemaining { month ->
                launch {
                    // This caps the chunk at endDate: when endDate falls mid-month, the last
                    // request stops there instead of a full month later.
                    val monthEnd = month.plus(Period.ofMonths(1)).let { if (it > endDate) endDate else it }
                    connectionsPuzzleDao.saveConnectionsPuzzles(
                        gameNetworkAPI.getConnectionsArchivePuzzles(month, monthEnd).map {
                            // LocalDate.parse expects ISO text; an unparsable printDate fails this
                            // month's job and, through coroutineScope, the whole fetch.
                            ConnectionsPuzzleEntity(puzzleId = it.puzzleId, printDate = LocalDate.parse(it.printDate))
                        }
                    )
                }
            }
        }
    }

    override suspend fun getPuzzleIdFromDate(date: LocalDate): Int? =
        connectionsPuzzleDao.getConnectionsPuzzleByDate(date)?.puzzleId

    override fun observePuzzlesInDateRange(startDate: LocalDate, endDate: LocalDate): Flow<List<ConnectionsPuzzle>> =
        connectionsPuzzleDao.getConnectionsPuzzlesInDateRange(startDate, endDate)
            .map { entities -> entities.map { ConnectionsPuzzle(puzzleId = it.puzzleId, printDate = it.printDate) } }
}
