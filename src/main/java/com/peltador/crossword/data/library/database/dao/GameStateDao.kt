/*
 * Room queries over GameState rows, one per puzzle keyed by puzzleId. Non-suspending queries run
 * on the calling thread, the Flow variants re-emit whenever Room sees the table change, and
 * GameStateDaoKt builds its read-modify-write helpers from these calls.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.peltador.crossword.data.library.database.entities.GameState
import kotlinx.coroutines.flow.Flow

@Dao
interface GameStateDao {
    @Insert
    fun insertGameState(gameState: GameState)

    @Query("SELECT * FROM GameState WHERE puzzleId = :puzzleId")
    fun getGameStateForPuzzle(puzzleId: Int): GameState?

    @Query("SELECT * FROM GameState WHERE puzzleId IN(:gameIDs)")
    fun gameStatesForPuzzleIds(gameIDs: List<Int>): List<GameState>

    /**
     * Emits null while no row exists for the puzzle, then the row once one is written.
     */
    @Query("SELECT * FROM GameState WHERE puzzleId = :gameID")
    fun gameStatesForPuzzleIdFlow(gameID: Int): Flow<GameState?>

    @Query("SELECT * FROM GameState WHERE puzzleId IN(:gameIDs)")
    fun gameStatesForPuzzleIdsFlow(gameIDs: List<Int>): Flow<List<GameState>>

    @Query("DELETE FROM GameState WHERE puzzleId = :puzzleId")
    fun deletePuzzleById(puzzleId: Int)

    @Query("DELETE FROM GameState")
    fun dropAllData()

    /**
     * Matches puzzles whose id, passed through the SQL function string_to_print_type_name, equals
     * publishType.
     */
    @Query("SELECT COUNT(puzzleId) FROM GameState WHERE solved = 1 AND string_to_print_type_name(puzzleId) = :publishType")
    fun getPuzzleSolvedCount(publishType: String): Long

    /**
     * Returns true when any matching row is solved; null when no row matches.
     */
    @Query("SELECT MAX(solved) FROM GameState WHERE puzzleId IN (SELECT puzzleid FROM Puzzle WHERE publishtype = 1 OR publishtype = 6 OR publishtype = 17)")
    suspend fun hasSolvedAnyPuzzle(): Boolean?
}
