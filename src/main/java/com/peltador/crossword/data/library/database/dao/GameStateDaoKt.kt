/*
 * Keeps one GameState row per puzzle in step with local play and remote progress. Every update
 * except the two row creators is a read-modify-write through updateGameState, which loads or
 * optionally creates the row, applies a lambda and writes it back. Remote models all funnel into
 * one private updateFrom merge, while the reveal, timer-reset and first-revealed setters queue
 * their work asynchronously and return at once.
 */
@file:JvmName("GameStateDaoKt")

package com.peltador.crossword.data.library.database.dao

import com.peltador.games.common.SolvedState
import com.peltador.crossword.data.library.database.entities.GameState
import com.peltador.crossword.data.library.networking.models.games.PercentCompletedPuzzle
import com.peltador.games.data.library.networking.models.games.PuzzleItem
import com.peltador.crossword.data.library.networking.models.games.progress.NetworkCrosswordProgress
import com.peltador.crossword.data.library.xwdgame.GameProgressModel
import hu.akarnokd.rxjava2.async.AsyncFlowable
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.util.concurrent.TimeUnit

/**
 * Rows come back only for ids that exist, in query order, so the list can be shorter than gameIDs
 * and need not follow its order.
 */
fun GameStateDao.getPercentCompleteModel(gameIDs: List<Int>): List<GameProgressModel?> =
        gameStatesForPuzzleIds(gameIDs).map { GameProgressModel(it) }

fun GameStateDao.initializeEmptyGameStateForGame(gameId: Int): GameState {
    return GameState().apply {
        puzzleId = gameId
        timeSpentInPuzzle = 0L
        percentComplete = 0L
        solved = false

        insertGameState(this)
    }
}

/**
 * Percent and time are overwritten, not added to, and status is written only while empty, so a
 * stored star survives. A missing row is created first.
 */
fun GameStateDao.saveGameProgress(gameId: Int,
                                  progressPercent: Int,
                                  solved: SolvedState,
                                  timeSpentInPuzzleMillis: Long) {
    updateGameState(
            gameId,
            modificationTask = { gameState ->
                gameState.percentComplete = progressPercent.toLong()
                if (gameState.status.isNullOrEmpty()) {
                    gameState.status = solved.value
                }
                gameState.timeSpentInPuzzle = timeSpentInPuzzleMillis
                gameState
            },
            missingGameStateStrategy = { createNewGameState(gameId) }
    )
}

/**
 * A non-empty completionType wins. Examples: (true, null) gives "Blue", (false, "") gives "",
 * (false, "Gold") gives "Gold".
 */
private fun resolveStar(solved: Boolean, completionType: String?): String =
        completionType.takeIf { !it.isNullOrEmpty() } ?: if (solved) "Blue" else ""

/**
 * Elapsed time is passed on only for a solved puzzle, otherwise 0, and a null star becomes empty.
 */
fun GameStateDao.updateFrom(remoteState: PercentCompletedPuzzle, localPendingDataExists: Boolean) {
    with(remoteState) {
        updateFrom(NetworkCrosswordProgress(
                remoteState.puzzleId,
                remoteState.printDate,
                remoteState.lastModified,
                remoteState.solved,
                remoteState.percentFilled,
                remoteState.star ?: "",
                remoteState.timeElapsedSeconds.takeIf { remoteState.solved } ?: 0

        ), localPendingDataExists)
    }
}

/**
 * A null solved flag counts as unsolved and a null percentFilled as 0; no completion time is
 * given, so a missing local time becomes 0.
 */
fun GameStateDao.updateFrom(puzzleItem: PuzzleItem, localPendingDataExists: Boolean): GameState =
        with(puzzleItem) {
            updateFrom(puzzleId, percentFilled?.toLong() ?: 0, solved == true, resolveStar(solved != null && solved!!, star), null, localPendingDataExists)
        }

fun GameStateDao.updateFrom(remoteState: NetworkCrosswordProgress, localPendingDataExists: Boolean) {
    with(remoteState) {
        updateFrom(puzzleId, percentFilled.toLong(), solved, resolveStar(solved, star), completionTimeSeconds, localPendingDataExists)
    }
}

/**
 * The star merges even with pending local data; solved, percent and time are taken only without
 * it. Solved follows the remote value either way, percent only rises (local 40 and remote 75 gives
 * 75, the reverse keeps 75, a null local value stays null), and time fills only a null or 0 local
 * value, 90 s becoming 90000 ms. The row is created when absent, so the !! cannot fail.
 */
private fun GameStateDao.updateFrom(puzzleId: Int,
                                    percentFilled: Long,
                                    remoteSolved: Boolean,
                                    star: String,
                                    timeSpentInPuzzleSeconds: Int?,
                                    localPendingDataExists: Boolean): GameState =
        updateGameState(
                puzzleId,
                modificationTask = { gameState ->
                    if (shouldAcceptRemoteStar(star, gameState.status)) {
                        gameState.status = star
                    }
                    if (!localPendingDataExists) {
                        gameState.solved = remoteSolved
                        gameState.percentComplete?.takeIf { it < percentFilled }?.let { gameState.percentComplete = percentFilled }
                        gameState.timeSpentInPuzzle?.takeIf { it != 0L }
                                ?: run { gameState.timeSpentInPuzzle = timeSpentInPuzzleSeconds?.let { TimeUnit.SECONDS.toMillis(it.toLong()) } ?: 0L }
                    }
                    gameState
                },
                missingGameStateStrategy = { createNewGameState(puzzleId) }
        )!!

fun GameStateDao.createNewGameState(gameId: Int) = GameState().apply {
        puzzleId = gameId
        timeSpentInPuzzle = 0
        percentComplete = 0
        solved = false
        // Only this creator stamps firstOpened.
        firstOpened = Instant.now().toEpochMilli()

        insertGameState(this)
    }

// A remote star replaces a missing local one, or any local star except gold when the remote one is set.
private fun shouldAcceptRemoteStar(theirStar: String, ourStar: String?): Boolean {
    // E.g. local "Blue" with remote "" gives false, local "Gold" with remote "Blue" gives false,
    // local null gives true.
    return ourStar.isNullOrEmpty() || (!theirStar.isNullOrEmpty() && "Gold" != ourStar)
}

@Synchronized
private fun GameStateDao.updateGameState(gameId: Int,
                                         modificationTask: ((GameState) -> GameState),
                                         missingGameStateStrategy: (() -> GameState?)? = null): GameState? {
    val gameState = getGameStateForPuzzle(gameId) ?: missingGameStateStrategy?.invoke() ?: return null
    val updatedGameState = modificationTask(gameState)
    insertGameState(updatedGameState)

    return updatedGameState
}

/**
 * Runs on the calling thread and skips puzzles without a row; firstSolved is stamped only when
 * unset or below 1.
 */
fun GameStateDao.setPuzzleSolved(gameId: Int) {
    updateGameState(gameId,
            modificationTask = {
                if ((it.firstSolved ?: 0L) < 1L) {
                    it.firstSolved = Instant.now().toEpochMilli()
                }
                it.solved = true
                it
            }
    )
}

/**
 * The Flowable from AsyncFlowable.start is ignored, so the caller does not wait. firstRevealed is
 * overwritten each call, while firstSolved and "Blue" are set only if the puzzle was never solved.
 */
fun GameStateDao.setPuzzleSolvedAndRevealed(gameId: Int) {
    AsyncFlowable.start {
        updateGameState(
                gameId,
                modificationTask = { gameState ->
                    Instant.now().toEpochMilli().let {
                        gameState.firstRevealed = it
                        if ((gameState.firstSolved ?: 0L) < 1L) {
                            gameState.firstSolved = it
                            gameState.status = "Blue"
                        }
                        gameState.solved = true
                    }
                    gameState
                }
        )

    }
}

/**
 * Runs on the io scheduler; the first reset and cleared times are kept from the first call, while
 * solved is cleared every time.
 */
fun GameStateDao.setTimerReset(currentTimeMillis: Long, gameId: Int) {
    AsyncFlowable.start({
        updateGameState(
                gameId,
                modificationTask = {
                    it.apply {
                        if (firstTimerReset == null || firstTimerReset!! < 1L) {
                            firstTimerReset = currentTimeMillis
                        }
                        if (firstCleared == null || firstCleared!! < 1L) {
                            firstCleared = currentTimeMillis
                        }
                        solved = false
                    }
                }
        )
    }, Schedulers.io())
}

/**
 * firstRevealed is overwritten on every call, not kept from the first.
 */
fun GameStateDao.setFirstRevealed(gameId: Int) {
    AsyncFlowable.start {
        updateGameState(gameId,
                modificationTask = {
                    it.apply {
                        firstRevealed = Instant.now().toEpochMilli()
                    }
                }
        )
    }
}
