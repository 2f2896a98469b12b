/*
 * Keeps crossword progress as one row per puzzle cell, keyed by puzzle id and cell index. `save`
 * rebuilds all of a puzzle's rows from the GameHelper squares inside one transaction. The other
 * methods are Room-generated inserts, deletes and lookups, which LegacyProgressRepository calls
 * under its lock.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.peltador.crossword.data.library.database.entities.LegacyGameProgress
import com.peltador.games.data.library.xwdgame.GameHelper

@Dao
abstract class LegacyGameProgressDao {
    /**
     * Room runs the delete and every insert in one transaction, so an exception partway through
     * rolls back to the puzzle's earlier rows instead of leaving a partial set.
     */
    @Transaction
    open fun save(gameHelper: GameHelper) {
        val squares = gameHelper.squares
        // Deleting before inserting keeps repeated saves from piling up duplicate rows for the
        // same cell. If there are no squares, the puzzle ends up with no rows.
        deleteProgressByPuzzleId(gameHelper.getGameId())
        for (square in squares) {
            val gameProgress = LegacyGameProgress()
            gameProgress.puzzleId = gameHelper.getGameId()
            gameProgress.cellIndex = square.index
            gameProgress.value = square.guess
            gameProgress.mode = square.mode
            gameProgress.timestamp = square.timestamp
            saveLegacyGameProgress(gameProgress)
        }
    }

    @Insert
    abstract fun saveLegacyGameProgress(legacyGameProgress: LegacyGameProgress)

    @Query("Delete from legacygameprogress where puzzleId = :puzzleId")
    abstract fun deleteProgressByPuzzleId(puzzleId: Int)

    @Delete
    abstract fun deleteProgress(legacyGameProgress: LegacyGameProgress)

    @Query("Delete from legacygameprogress")
    abstract fun deleteAllProgress()

    @Query("Select * from legacygameprogress where puzzleId = :id")
    abstract fun getProgressByPuzzleId(id: Int): List<LegacyGameProgress>

    /**
     * Returns null when no row matches both the puzzle id and the cell index.
     */
    @Query("select * from legacygameprogress where puzzleId = :puzzleId and cellIndex = :cellIndex")
    abstract fun getProgressByPuzzleId(puzzleId: Int, cellIndex: Int): LegacyGameProgress?
}
