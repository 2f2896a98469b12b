/*
 * Plugs the Connections archive puzzle repository and the archive Connections progress repository
 * into ArchivePuzzleProgressUseCase. The base class does the fetching and builds the per-day
 * progress maps from these function references.
 */
package com.peltador.games.data.library.repositories.progress.connections

import com.peltador.android.internal.common.coroutines.DefaultDispatcher

import com.peltador.android.internal.common.coroutines.IoDispatcher

import com.peltador.games.data.library.di.annotations.ArchiveConnectionsProgressRepository
import com.peltador.games.data.library.repositories.archive.connections.ConnectionsArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.connections.ConnectionsPuzzle
import com.peltador.games.data.library.repositories.progress.base.ArchivePuzzleProgressUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ConnectionsArchivePuzzleProgressesUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    private val connectionsArchivePuzzleRepository: ConnectionsArchivePuzzleRepository,
    @ArchiveConnectionsProgressRepository private val connectionsProgressRepository: ConnectionsProgressRepository,
) : ArchivePuzzleProgressUseCase<ConnectionsPuzzle, ConnectionsProgress>(
    ioDispatcher = ioDispatcher,
    defaultDispatcher = defaultDispatcher
) {
    /**
     * The base class compares this list's size with the number of days in the range to decide
     * whether to fetch puzzles.
     */
    override val puzzlesProvider: (LocalDate, LocalDate) -> Flow<List<ConnectionsPuzzle>> =
        connectionsArchivePuzzleRepository::observePuzzlesInDateRange
    /**
     * Calls the list overload of observeConnectionsProgress.
     */
    override val progressesProvider: (List<Int>) -> Flow<List<ConnectionsProgress>> =
        { ids -> connectionsProgressRepository.observeConnectionsProgress(ids) }
    override val puzzleDateToIdMapper: suspend (LocalDate) -> Int? = connectionsArchivePuzzleRepository::getPuzzleIdFromDate
    /**
     * Puzzles and progresses are joined by these two ids, so both must give the same puzzle id.
     */
    override val puzzleToIdMapper: (ConnectionsPuzzle) -> Int = ConnectionsPuzzle::puzzleId
    override val progressToIdMapper: (ConnectionsProgress) -> Int = ConnectionsProgress::puzzleId
    /**
     * printDate is the key of each day's entry in the observed map.
     */
    override val puzzleToDateMapper: (ConnectionsPuzzle) -> LocalDate = ConnectionsPuzzle::printDate
    override val puzzlesFetcher: suspend (LocalDate, LocalDate) -> Unit = connectionsArchivePuzzleRepository::fetchPuzzles
    override val progressesFetcher: suspend (List<Int>) -> Unit = connectionsProgressRepository::fetchConnectionsProgresses
}
