/*
 * Tracks queued puzzle ids in the crossword_progress_queue table, each with a lastModified
 * timestamp in seconds. Adding an entry uses REPLACE, so re-adding a queued puzzle overwrites its
 * timestamp. Entries are read singly or all together with GameData details, and are removed by id,
 * by list, or all at once.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.games.data.library.database.entities.CrosswordProgressQueueEntity
import com.peltador.games.data.library.database.entities.CrosswordProgressQueueWithDateAndType

@Dao
interface CrosswordProgressQueueDao {

    @Query("SELECT * FROM crossword_progress_queue WHERE puzzleId = :puzzleId")
    suspend fun getPuzzleInQueue(puzzleId: Int): CrosswordProgressQueueEntity?

    @Query("SELECT EXISTS (SELECT * FROM crossword_progress_queue WHERE puzzleId = :puzzleId)")
    suspend fun isPuzzleInQueue(puzzleId: Int): Boolean

    /**
     * The inner join drops queued puzzles that have no GameData row, and it adds publishType and
     * printDate to each result.
     */
    @Query(
        "SELECT crossword_progress_queue.*, GameData.publishType, GameData.printDate FROM crossword_progress_queue INNER JOIN GameData ON crossword_progress_queue.puzzleId = GameData.puzzleId"
    )
    suspend fun getAllPuzzlesInQueue(): List<CrosswordProgressQueueWithDateAndType>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPuzzleToQueue(crosswordProgressQueueEntity: CrosswordProgressQueueEntity)

    /**
     * Removes all the given ids in one statement.
     */
    @Query("DELETE FROM crossword_progress_queue WHERE puzzleId in (:puzzleIds)")
    suspend fun removePuzzlesFromQueue(puzzleIds: List<Int>)

    @Query("DELETE FROM crossword_progress_queue WHERE puzzleId= :puzzleId")
    suspend fun removePuzzleFromQueue(puzzleId: Int)

    @Query("DELETE FROM crossword_progress_queue")
    suspend fun clearQueue()
}
