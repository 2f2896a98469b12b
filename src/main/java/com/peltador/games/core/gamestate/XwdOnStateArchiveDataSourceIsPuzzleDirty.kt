/*
 * Treats a puzzle as dirty when its id still sits in the progress queue.
 */
package com.peltador.games.core.gamestate

internal class XwdOnStateArchiveDataSourceIsPuzzleDirty(
    private val source: ArchiveDataSource,
    private val puzzleId: Int,
) {
    suspend operator fun invoke(): Boolean = source.progressQueueDao.isPuzzleInQueue(puzzleId)
}
