package com.peltador.games.core.gamestate

private class XwdOnStateArchiveDataSourceIsPuzzleDirty(
    private val source: XwdOnStateArchiveDataSource,
    private val puzzleId: Int,
) {
    /**
     * A puzzle counts as dirty while it still has an entry in the progress queue.
     */
    suspend operator fun invoke(): Boolean = source.progressQueueDao.isPuzzleInQueue(puzzleId)
}
