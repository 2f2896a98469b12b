/*
 * Marks as committed each pending log of the puzzle that is timestamped at or before the log with
 * latestCommitId, and saves each one back. If that log is not found, nothing changes.
 */
package com.peltador.crossword.data.library.database.dao

fun CommitLogDao.commitPendingCommitLogs(puzzleId: Int, latestCommitId: String) {
    val toCommit = getAllPendingCommitLogs(puzzleId)
    // The sixth component of CommitLog serves as the cutoff timestamp.
    val (_, _, _, _, _, createTimestamp) = getCommitLogByCommitId(
        puzzleId,
        latestCommitId
    ) ?: return
    toCommit
        .filter { it.timestamp <= createTimestamp }
        .forEach {
            it.committed = true
            saveCommitLog(it)
        }
}
