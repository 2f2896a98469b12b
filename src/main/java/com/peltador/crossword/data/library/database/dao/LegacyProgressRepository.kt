/*
 * Wraps LegacyGameProgressDao so that every read and write of per-cell crossword progress runs
 * under one lock, which all instances share through the companion object. Callers seed rows from a
 * GameHelper with ensureGameStateInitialized and copy stored values back onto its squares with
 * rehydrateGameHelper. They persist changes with updateSquare, updateSquares or save. The lock is
 * reentrant, so a locked method that calls another locked one, as updateSquares does with the
 * private lookup, does not block itself.
 */
package com.peltador.crossword.data.library.database.dao

import com.peltador.crossword.data.library.database.entities.LegacyGameProgress
import com.peltador.games.data.library.xwdgame.GameHelper
import com.peltador.games.data.library.xwdgame.Square
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock

class LegacyProgressRepository @Inject constructor(private val legacyGameProgressDao: LegacyGameProgressDao) {

    fun getProgressByPuzzleId(puzzleId: Int): List<LegacyGameProgress> {
        lock.withLock {
            return legacyGameProgressDao.getProgressByPuzzleId(puzzleId)
        }
    }

    private fun getProgressByPuzzleId(puzzleId: Int, cellIndex: Int): LegacyGameProgress? {
        lock.withLock {
            return legacyGameProgressDao.getProgressByPuzzleId(puzzleId, cellIndex)
        }
    }

    /**
     * Inserts one new row per square and returns them in square order. It deletes nothing, so it
     * is only reached after the puzzle is found to have no rows.
     */
    private fun initializeGameState(helper: GameHelper): List<LegacyGameProgress> {
        lock.withLock {
            val progress = mutableListOf<LegacyGameProgress>()
            helper.squares.forEach { square ->
                LegacyGameProgress().apply {
                    puzzleId = helper.getGameId()
                    cellIndex = square.index
                    value = square.guess
                    mode = square.mode
                    timestamp = square.timestamp
                }.let {
                    legacyGameProgressDao.saveLegacyGameProgress(it)
                    progress.add(it)
                }
            }
            return progress
        }
    }

    fun deleteAllProgress() {
        lock.withLock {
            legacyGameProgressDao.deleteAllProgress()
        }
    }

    fun deleteProgress(legacyGameProgress: LegacyGameProgress) {
        lock.withLock {
            legacyGameProgressDao.deleteProgress(legacyGameProgress)
        }
    }

    fun deleteProgressByPuzzleId(puzzleId: Int) {
        lock.withLock {
            legacyGameProgressDao.deleteProgressByPuzzleId(puzzleId)
        }
    }

    fun ensureGameStateInitialized(gameHelper: GameHelper) {
        lock.withLock {
            legacyGameProgressDao.run {
                // Inside run the DAO is the receiver, so this reads straight from the database. An
                // empty result is what triggers seeding.
                if (getProgressByPuzzleId(gameHelper.getGameId()).isEmpty()) {
                    initializeGameState(gameHelper)
                }
            }
        }
    }

    fun rehydrateGameHelper(gameHelper: GameHelper) {
        lock.withLock {
            val progress = legacyGameProgressDao.getProgressByPuzzleId(gameHelper.getGameId())
            // Stored rows are looked up by the square's cell index
            gameHelper.squares.forEach { square ->
                progress[square.index].let {
                    // The list is indexed by position, so the row at position i must belong to
                    // cell i, and there must be a row for every square index. A shorter list
                    // throws, and a null value, mode or timestamp fails the non-null assertions.
                    square.guess = it.value!!
                    square.mode = it.mode!!
                    square.timestamp = it.timestamp!!
                }
            }
        }
    }

    fun save(gameHelper: GameHelper) = lock.withLock { legacyGameProgressDao.save(gameHelper) }

    fun updateSquare(puzzleId: Int, square: Square) {
        lock.withLock {
            // Only an existing row is changed: if the puzzle has no row for this cell, the call
            // does nothing. The updated entity is written back through the DAO's insert method.
            legacyGameProgressDao.getProgressByPuzzleId(puzzleId, square.index)?.let { legacyGameProgress ->
                legacyGameProgress.timestamp = square.timestamp
                legacyGameProgress.value = square.guess
                legacyGameProgress.mode = square.mode
                legacyGameProgressDao.saveLegacyGameProgress(legacyGameProgress)
            }
        }
    }

    fun updateSquares(puzzleId: Int, squares: List<Square>) {
        lock.withLock {
            squares.forEach { square ->
                getProgressByPuzzleId(puzzleId, square.index)?.let { legacyGameProgress ->
                    legacyGameProgress.timestamp = square.timestamp
                    legacyGameProgress.value = square.guess
                    legacyGameProgress.mode = square.mode
                    legacyGameProgressDao.saveLegacyGameProgress(legacyGameProgress)
                }
            }
        }
    }

    companion object {
        /**
         * Because the lock lives in the companion object, separate repository instances still wait
         * on each other.
         */
        val lock = ReentrantLock()
    }
}
