/*
 * Stores and reads per-puzzle crossword progress rows in the crossword_progress table through
 * Room. Both save paths run in a transaction: they load the stored rows for the same puzzle ids,
 * merge them into the incoming rows through persistFirstSolveData, and then write with REPLACE.
 * Reads come either as one-shot suspend calls or as Flows that Room re-emits when the table
 * changes. Other queries count solved puzzles by joining GameData on publishType, mark puzzle info
 * as seen, and delete rows by id or all at once.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.peltador.games.data.library.database.entities.CrosswordProgressEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CrosswordProgressDao {

    /**
     * The transaction keeps the lookup and the replace together, so no other write can land
     * between them and be overwritten without its first-solve data.
     */
    @Transaction
    open suspend fun saveCrosswordProgress(crosswordProgresses: List<CrosswordProgressEntity>) {
        // Stored rows are keyed by puzzleId. If the input holds the same puzzleId twice, both
        // entries merge against one stored row, and REPLACE keeps whichever is written last.
        val existingCrosswordProgresses = getCrosswordProgresses(crosswordProgresses.map { it.puzzleId })
            .associateBy { it.puzzleId }
        // Example: stored firstSolveTimeInSeconds 300 and incoming 120 write 300. If no row is
        // stored, the incoming 120 is kept.
        insertCrosswordProgresses(crosswordProgresses.map { newCrosswordProgress ->
            persistFirstSolveData(existingCrosswordProgresses[newCrosswordProgress.puzzleId], newCrosswordProgress)
        })
    }

    /**
     * Single-row form of the same merge, using the nullable single lookup.
     */
    @Transaction
    open suspend fun saveCrosswordProgress(crosswordProgress: CrosswordProgressEntity) {
        val existingCrosswordProgress = getCrosswordProgress(crosswordProgress.puzzleId)
        insertCrosswordProgress(persistFirstSolveData(existingCrosswordProgress, crosswordProgress))
    }

    // Stored first-solve data wins over the new progress; puzzleInfoSeen stays set once seen.
    private fun persistFirstSolveData(
        existingCrosswordProgress: CrosswordProgressEntity?,
        newCrosswordProgress: CrosswordProgressEntity
    ) = newCrosswordProgress.copy(
        firstSolveTimeInSeconds = existingCrosswordProgress?.firstSolveTimeInSeconds ?: newCrosswordProgress.firstSolveTimeInSeconds,
        firstSolveDate = existingCrosswordProgress?.firstSolveDate ?: newCrosswordProgress.firstSolveDate,
        firstSolveUsedAid = existingCrosswordProgress?.firstSolveUsedAid ?: newCrosswordProgress.firstSolveUsedAid,
        firstSolveRevealedOrReset = existingCrosswordProgress?.firstSolveRevealedOrReset ?: newCrosswordProgress.firstSolveRevealedOrReset,
        puzzleInfoSeen = existingCrosswordProgress?.puzzleInfoSeen == true || newCrosswordProgress.puzzleInfoSeen
    )

    @Query("SELECT * FROM crossword_progress WHERE puzzleId IN (:puzzleIds)")
    abstract suspend fun getCrosswordProgresses(puzzleIds: List<Int>): List<CrosswordProgressEntity>

    @Query("SELECT * FROM crossword_progress WHERE puzzleId IN (:puzzleIds)")
    abstract fun getCrosswordProgressesFlow(puzzleIds: List<Int>): Flow<List<CrosswordProgressEntity>>

    @Query("SELECT * FROM crossword_progress WHERE puzzleId = :puzzleId LIMIT 1")
    abstract suspend fun getCrosswordProgress(puzzleId: Int): CrosswordProgressEntity?

    @Query("SELECT * FROM crossword_progress WHERE puzzleId = :puzzleId LIMIT 1")
    abstract fun getCrosswordProgressFlow(puzzleId: Int): Flow<CrosswordProgressEntity?>

    /**
     * SQLite returns 1 or 0 here, which Room reads as true or false. The result is true once any
     * row has a nonzero isSolved.
     */
    @Query("SELECT EXISTS (SELECT * FROM crossword_progress WHERE isSolved)")
    abstract suspend fun hasSolvedAnyPuzzle(): Boolean

    /**
     * Because of the inner join, progress rows with no matching GameData row are never counted.
     */
    @Query(
        """
        SELECT COUNT(*)
        FROM crossword_progress
        INNER JOIN GameData ON GameData.puzzleId = crossword_progress.puzzleId
        WHERE isSolved AND GameData.publishType = :crosswordType
    """
    )
    abstract suspend fun getCompletedPuzzlesCountByCrosswordType(crosswordType: String): Long

    /**
     * REPLACE overwrites the whole row, so calling this directly skips the first-solve merge.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCrosswordProgresses(crosswordProgress: List<CrosswordProgressEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCrosswordProgress(crosswordProgress: CrosswordProgressEntity)

    /**
     * Only updates an existing row and inserts nothing if the puzzle has no progress yet.
     */
    @Query("UPDATE crossword_progress SET puzzleInfoSeen = 1 WHERE puzzleId = :puzzleId")
    abstract suspend fun setPuzzleInfoSeen(puzzleId: Int)

    @Query("DELETE FROM crossword_progress WHERE puzzleId = :puzzleId")
    abstract suspend fun clearCrosswordProgress(puzzleId: Int)

    @Query("DELETE FROM crossword_progress")
    abstract suspend fun clearCrosswordProgresses()
}
