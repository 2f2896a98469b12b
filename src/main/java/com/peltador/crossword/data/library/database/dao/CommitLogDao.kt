/*
 * Room access to commit logs, which are rows tied to a puzzle and carrying a timestamp and a
 * committed flag; pending rows are the ones with committed = 0. All calls are blocking.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.peltador.crossword.data.library.database.entities.CommitLog

@Dao
interface CommitLogDao {

    @Query(
        """
        SELECT * FROM commitLog
        WHERE puzzleId = :puzzleId AND committed = 0
        ORDER BY timestamp ASC
        """
    )
    /**
     * Returns one puzzle's pending rows, oldest first, so callers can replay them in order.
     */
    fun getAllPendingCommitLogs(puzzleId: Int): List<CommitLog>

    @Query(
        """
        SELECT * FROM commitLog
        WHERE committed = 0
        """
    )
    /**
     * This query has no ORDER BY, so rows across puzzles come back in whatever order SQLite
     * returns them.
     */
    fun getAllPendingCommitLogs(): List<CommitLog>

    @Query(
        """
        SELECT * FROM commitLog
        WHERE commitId = :commitId AND puzzleId = :puzzleId
        """
    )
    /**
     * Returns null when no row matches both the puzzle and the commit ID.
     */
    fun getCommitLogByCommitId(puzzleId: Int, commitId: String): CommitLog?

    fun hasUncommitedDataForPuzzle(puzzleId: Int) = getAllPendingCommitLogs(puzzleId)
        .isNotEmpty()


    @Insert
    fun saveCommitLog(commitLog: CommitLog)

    @Query(
        """
        DELETE FROM commitLog WHERE puzzleId = :puzzleId
    """
    )
    /**
     * Removes every log for the puzzle, whether committed or not.
     */
    fun deleteCommitLogs(puzzleId: Int)

    @Query("DELETE FROM CommitLog")
    fun dropAllData()

}
