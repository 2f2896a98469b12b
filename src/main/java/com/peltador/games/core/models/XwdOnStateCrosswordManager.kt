/*
 * Keeps a crossword's per-cell progress in a CrosswordPuzzleProgress value and moves it between
 * the game grid and a progress repository. init loads the stored progress into gameHelper,
 * restores the selected square and direction, then refreshes squares and clues. During play,
 * recordSquareState adds single-cell changes, and saveProgress rebuilds the whole value from the
 * grid before writing it with the puzzle's date and types. Several overrides use runBlocking to
 * wait for the repository's first emitted value. The shared progress field holds puzzle id -1
 * until init runs, and getSolvedStatus looks up by that id.
 */
package com.peltador.games.core.models

import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.exceptions.AnonymousUserAccessException
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.toCrosswordType
import com.peltador.games.data.library.networking.toPublishType
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepositoryImpl
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.xwdgame.Square
import com.peltador.games.integrations.subauth.AppEntitlements
import java.time.Duration
import java.util.Locale
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDate

class XwdOnStateCrosswordManager(api: GameNetworkAPI,
                                 dao: GameDatabaseDao,
                                 preferences: CrosswordPuzzlePreferences,
                                 entitlements: AppEntitlements,
                                 progressRepository: CrosswordPuzzleProgressRepositoryImpl) :
    CrosswordManager(api, dao, preferences, entitlements) {

    val progressRepository: CrosswordPuzzleProgressRepositoryImpl = progressRepository
    /**
     * Starts as an empty progress for puzzle id -1 until init replaces it with the stored value or
     * a fresh empty one.
     */
    var progress: CrosswordPuzzleProgress = CrosswordPuzzleProgress.empty(-1)

    /**
     * Returns true when any listed flag or index list is set. Guesses, penciled cells, time and
     * completion fraction are not checked, so a grid holding only plain guesses reports false.
     */
    fun hasProgressChanges(): Boolean {
        return progress.isAutocheckEnabled ||
                progress.isTimerReset ||
                progress.confirmedCellsIndices.isNotEmpty() ||
                progress.modifiedCellsIndices.isNotEmpty() ||
                progress.revealedCellsIndices.isNotEmpty() ||
                progress.checkedCellsIndices.isNotEmpty()
    }

    /**
     * Rebuilds each list from scratch rather than merging, so marks added by recordSquareState for
     * cells that no longer hold a guess are dropped. Only playable squares with a non-blank guess
     * are kept. A null gameHelper gives empty collections and a completion fraction of 0.0. Fields
     * not named in the copy, such as the autocheck flag, are carried over unchanged.
     */
    fun snapshotProgressFromSquares(timeInSeconds: Long) {
        val squares = gameHelper?.squares
        val completionFraction = gameHelper?.completionFraction ?: 0.0
        val guesses: MutableMap<Int, String> = mutableMapOf()
        val penciledCellsIndices = mutableListOf<Int>()
        val checkedCellsIndices = mutableListOf<Int>()
        val revealedCellsIndices = mutableListOf<Int>()
        val modifiedCellsIndices = mutableListOf<Int>()
        val confirmedCellsIndices = mutableListOf<Int>()

        squares?.forEach {
            if (!it.isUnplayable && it.guess.isNotBlank()) {
                // Upper-casing with Locale.US keeps stored guesses independent of the device
                // locale.
                guesses[it.index] = it.guess.uppercase(Locale.US)
                if (it.isPencilMode) {
                    penciledCellsIndices.add(it.index)
                }
                if (it.isChecked) {
                    checkedCellsIndices.add(it.index)
                }
                if (it.isRevealed) {
                    revealedCellsIndices.add(it.index)
                }
                if (it.isModified) {
                    modifiedCellsIndices.add(it.index)
                }
                if (it.isConfirmed) {
                    confirmedCellsIndices.add(it.index)
                }
            }
        }

        progress = progress.copy(
            guesses = guesses,
            penciledCellsIndices = penciledCellsIndices,
            checkedCellsIndices = checkedCellsIndices,
            revealedCellsIndices = revealedCellsIndices,
            modifiedCellsIndices = modifiedCellsIndices,
            confirmedCellsIndices = confirmedCellsIndices,
            completionFraction = completionFraction.toDouble(),
            timeInSecondsSpentInPuzzle = timeInSeconds
        )
    }

    /**
     * Blocks the calling thread until the repository emits. Stored seconds become milliseconds, so
     * 95 s returns 95000, and null means no progress is stored.
     */
    override fun getCachedTimeSpentInPuzzleMillis(puzzleId: Int): Long? {
        return runBlocking {
            progressRepository.observeCrosswordProgress(puzzleId).first()
                ?.timeInSecondsSpentInPuzzle?.times(1000L)
        }
    }

    /**
     * Only reports whether no progress is stored yet for the puzzle; nothing is created here.
     */
    override suspend fun getOrCreateGameStateForPuzzle(puzzleId: Int) = progressRepository.observeCrosswordProgress(puzzleId).first() == null

    override fun getPuzzleSolvedCount(publishType: String): Long {
        return runBlocking {
            progressRepository.getCompletedPuzzlesCountByCrosswordType(publishType.toCrosswordType())
        }
    }

    /**
     * Looks up by progress.puzzleId and falls back to Unsolved when no progress is stored.
     */
    override suspend fun getSolvedStatus() = progressRepository.observeCrosswordProgress(progress.puzzleId).first()?.solvedState ?: SolvedState.Unsolved

    /**
     * Returns early until puzzle data is loaded, and forceLoad is not read. Once data is loaded,
     * the code relies on game having at least one result with puzzle data.
     */
    override suspend fun init(forceLoad: Boolean, puzzleId: Int) {
        if (gameHelper?.isPuzzleDataLoaded != true) {
            return
        }

        progress = progressRepository.observeCrosswordProgress(puzzleId).first() ?: CrosswordPuzzleProgress.empty(puzzleId)
        gameHelper!!.updateFromCrosswordPuzzleProgress(progress, game!!.results!![0].puzzleData!!.layout)
        refreshSquares()

        val selectedSquareIndex = preferences.getLocation(puzzleId)
        // A negative stored index counts as no saved location. A saved index that points at an
        // unplayable square falls back to the default square but keeps the saved direction.
        if (selectedSquareIndex > -1) {
            this.selectedSquareIndex = selectedSquareIndex
            if (gameHelper!!.squares[selectedSquareIndex].isUnplayable) {
                this.selectedSquareIndex = defaultSquareIndex
            }
            currentDirection = preferences.getCurrentDirectionString(puzzleId)
        } else {
            this.selectedSquareIndex = defaultSquareIndex
            currentDirection = "Across"
        }

        refreshClues()

        // Emits true for a puzzle that is already solved when it is opened.
        if (gameHelper?.isPuzzleSolved == true) {
            completionSubject?.onNext(true)
        }
    }

    /**
     * The snapshot runs first so that the written value matches the grid. Milliseconds are
     * truncated to whole seconds, so 61999 ms saves 61. Any exception thrown inside runCatching,
     * such as a failed date parse or a null game field, becomes a failed Result. A repository
     * failure is rethrown unless it is AnonymousUserAccessException, which ends in success.
     */
    override suspend fun saveProgress(puzzleId: Int, timeInMillis: Long): Result<Unit> {
        return runCatching {
            snapshotProgressFromSquares(Duration.ofMillis(timeInMillis).seconds)
            progressRepository.updateCrosswordPuzzleProgress(
                puzzleId,
                LocalDate.parse(game!!.results!![0].puzzleMeta.printDate),
                game!!.results!![0].puzzleMeta.publishType!!.toCrosswordType(),
                game!!.results!![0].puzzleMeta.publishType!!.toPublishType(),
                Clock.System.now(),
                progress
            ).exceptionOrNull()?.also { throwable ->
                // Anonymous users cannot sync progress; that failure is ignored
                if (throwable !is AnonymousUserAccessException) {
                    throw throwable
                }
            }
        }
    }

    /**
     * Merges one cell into progress; a newer guess for the same index replaces the old one. Index
     * lists only ever gain entries here, so clearing a flag on a square leaves its index in place
     * until the next snapshot rebuilds the lists.
     */
    override fun recordSquareState(square: Square) {
        progress = progress.copy(
            guesses = progress.guesses.plus(square.index to square.guess),
            penciledCellsIndices = if (square.isPencilMode) progress.penciledCellsIndices.plus(square.index) else progress.penciledCellsIndices,
            checkedCellsIndices = if (square.isChecked) progress.checkedCellsIndices.plus(square.index) else progress.checkedCellsIndices,
            revealedCellsIndices = if (square.isRevealed) progress.revealedCellsIndices.plus(square.index) else progress.revealedCellsIndices,
            modifiedCellsIndices = if (square.isModified) progress.modifiedCellsIndices.plus(square.index) else progress.modifiedCellsIndices,
            confirmedCellsIndices = if (square.isConfirmed) progress.confirmedCellsIndices.plus(square.index) else progress.confirmedCellsIndices,
        )
    }
}
