/*
 * Removes the puzzle with puzzleId from all archive tables, suspending until the repository's Rx
 * call completes.
 */
package com.peltador.games.core.gamestate

import kotlinx.coroutines.rx2.await

internal class XwdOnStateArchiveDataSourceClearPuzzleData(
    private val source: ArchiveDataSource,
    private val puzzleId: Int,
) {
    suspend operator fun invoke() = source.archiveRepository.deletePuzzleFromAllTablesWithId(puzzleId).await()
}
