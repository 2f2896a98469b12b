/*
 * Makes sure a puzzle's game data is stored locally and that its saved progress is brought up to
 * date, returning the puzzle's numeric id as a Result. ensureGameDataAvailable fetches the data
 * through the preloader, then calls syncPuzzleProgress. That method creates an empty game-state
 * row when none exists and pulls remote progress only when the commit log holds no uncommitted
 * data. The two deprecated methods wrap the main entry point for callers that pass strings or a
 * bare Int.
 */
package com.peltador.crossword.data.library.repositories

import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.crossword.PublishDate
import com.peltador.crossword.PuzzleReference
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.initializeEmptyGameStateForGame
import com.peltador.crossword.data.library.database.dao.updateFrom
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.crossword.data.library.networking.models.toCrosswordType
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class GameDataInitializer @Inject constructor(
    private val puzzlePreloader: PuzzlePreloader,
    internal val gameStateDao: GameStateDao,
    private val commitLogDao: CommitLogDao,
    internal val networkAPI: GameNetworkAPI,
    internal val subauthDataProvider: SubauthDataProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Runs in this order so a game-state row always exists before any remote update. Remote
     * progress is skipped while local changes are uncommitted, so they are not replaced.
     */
    private suspend fun syncPuzzleProgress(puzzleId: Int) {
        withContext(ioDispatcher) {
            // do we have a game-state row for this game already?
            if (gameStateDao.getGameStateForPuzzle(puzzleId) == null) {
                gameStateDao.initializeEmptyGameStateForGame(puzzleId)
            }
            // only pull remote progress when there are no local uncommitted changes
            if (!commitLogDao.hasUncommitedDataForPuzzle(puzzleId)) {
                updateGameStatFromRemote(puzzleId)
            }
        }
    }

    private suspend fun updateGameStatFromRemote(puzzleId: Int) {
        val userId = subauthDataProvider.regiID()
        // With no user id, no network call is made and the local row stays as it was initialized.
        if (userId.isNullOrEmpty()) return
        withContext(ioDispatcher) {
            val progressResponse =
                try {
                    val nytSCookie = subauthDataProvider.nytSCookieForRetrofit()
                    networkAPI.getProgressByGameIdsSuspend(
                        nytSCookie,
                        userId,
                        puzzleId.toString()
                    )
                } catch (e: IOException) {
                    Timber.tag(TAG)
                        .i(e, "Unable to update puzzle $puzzleId from remote")
                    return@withContext
                }
            with(progressResponse) {
                // Only the first result is applied, and an empty results list changes nothing.
                results.firstOrNull()?.let { gameStateDao.updateFrom(it, false) }
            }
        }
    }

    suspend fun ensureGameDataAvailable(
        puzzleReference: PuzzleReference,
    ): Result<PuzzleReference.Id> =
        withContext(ioDispatcher) {
            // Any failure during download or sync becomes Result.failure instead of being thrown.
            runCatching {
                val gameData = puzzlePreloader.getOrDownloadGameData(
                    puzzleReference,
                )

                // The id comes from the downloaded data, so a date-and-type reference still
                // resolves to a numeric id.
                val localId = PuzzleReference.Id(gameData.puzzleId)

                syncPuzzleProgress(localId.id)

                localId
            }
        }

    /**
     * Both deprecated wrappers map the successful Id down to its Int.
     */
    @Deprecated("")
    suspend fun ensureGameDataAvailableWithDateAndType(
        publishDate: String,
        publishType: String,
    ): Result<Int> = ensureGameDataAvailable(
        PuzzleReference.PublishDateAndType(PublishDate.parse(publishDate), publishType.toCrosswordType()),
    )
        .map { it.id }

    @Deprecated("")
    suspend fun ensureGameDataAvailableWithGameId(gameId: Int): Result<Int> =
        ensureGameDataAvailable(
            PuzzleReference.Id(gameId),
        ).map { it.id }

    companion object {
        /**
         * Tag used for the Timber logging in updateGameStatFromRemote.
         */
        internal val TAG = GameDataInitializer::class.java.simpleName
    }
}
