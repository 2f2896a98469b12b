/*
 * Makes sure a crossword's game data is available locally, records it in the archive puzzle table,
 * and then fetches its saved progress. The public entry points switch to the IO dispatcher, get
 * the data from the preloader, save the archive row, and sync progress, in that order. Any failure
 * in that sequence is returned as a failed Result rather than thrown. The deprecated helpers turn
 * date and type strings, or an int id, into a PuzzleReference and delegate to
 * ensureGameDataAvailable.
 */
package com.peltador.games.data.library.repositories

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.publishDateAndType
import com.peltador.games.common.toPuzzleReferenceId
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao
import com.peltador.games.data.library.database.entities.ArchiveCrosswordPuzzleEntity
import com.peltador.games.data.library.database.entities.GameData
import com.peltador.games.data.library.networking.toCrosswordType
import com.peltador.games.data.library.networking.toPublishType
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository
import java.time.LocalDate
import java.util.Objects
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * All work runs on the injected IO dispatcher, so callers may invoke the suspend functions from
 * any context.
 */
class GameDataInitializer @Inject constructor(
    private val puzzlePreloader: PuzzlePreloader,
    private val crosswordPuzzleProgressRepository: CrosswordPuzzleProgressRepository,
    private val archiveCrosswordPuzzleDao: ArchiveCrosswordPuzzleDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Saving to the archive is best effort and returns early when printDate or publishType is
     * null.
     */
    private suspend fun saveToArchivePuzzleTable(gameData: GameData) {

        val printDate = gameData.printDate ?: return
        val publishType = gameData.publishType ?: return
        // Any throwable here is only logged, so a bad row never fails the caller. One example is a
        // printDate that LocalDate.parse rejects because it is not an ISO local date.
        try {
            archiveCrosswordPuzzleDao.savePuzzles(
                listOf(
                    ArchiveCrosswordPuzzleEntity(
                        puzzleId = gameData.puzzleId,
                        printDate = Objects.requireNonNull(LocalDate.parse(printDate)),
                        crosswordType = publishType.toCrosswordType(),
                    )
                )
            )
        } catch (t: Throwable) {
            Timber.tag(TAG).e(t, "Failed to save puzzle to archive table")
        }
    }

    /**
     * The fetch result is discarded, and exceptions thrown here propagate to the caller's
     * runCatching.
     */
    private suspend fun syncPuzzleProgress(puzzleId: Int, publishType: String) {
        crosswordPuzzleProgressRepository.fetchCrosswordPuzzleProgress(
            puzzleId = puzzleId,
            crosswordType = publishType.toCrosswordType(),
            publishType = publishType.toPublishType(),
        )
    }

    /**
     * The result fails if the download, the progress fetch, or the publishType assertion fails,
     * but a failed archive save does not fail it.
     */
    suspend fun ensureGameDataAvailable(puzzleReference: PuzzleReference): Result<GameData> {
        return withContext(ioDispatcher) {
            runCatching {
                val data = puzzlePreloader.getOrDownloadGameData(puzzleReference)

                saveToArchivePuzzleTable(data)
                // A null publishType already skipped the archive save quietly, but here the
                // assertion throws and makes the whole result a failure.
                syncPuzzleProgress(data.puzzleId, data.publishType!!)

                data
            }
        }
    }

    /** Use [ensureTodayGameDataAvailable] or [ensureGameDataAvailable] instead. */
    @Deprecated("Use ensureGameDataAvailable or ensureTodayGameDataAvailable")
    suspend fun ensureGameDataAvailableWithDateAndType(publishDate: String, publishType: String): Result<Int> =
        ensureGameDataAvailable(publishDateAndType(publishType.toCrosswordType(), PublishDate.Companion.parse(publishDate)))
            .map { it.puzzleId.toPuzzleReferenceId().value }

    /** Use [ensureTodayGameDataAvailable] or [ensureGameDataAvailable] instead. */
    @Deprecated("Use ensureGameDataAvailable or ensureTodayGameDataAvailable")
    suspend fun ensureGameDataAvailableWithGameId(gameId: Int): Result<Int> =
        ensureGameDataAvailable(gameId.toPuzzleReferenceId()).map { it.puzzleId.toPuzzleReferenceId().value }

    /**
     * Runs the same preload, archive and sync steps for today's puzzle of the given type and
     * returns only its id.
     */
    suspend fun ensureTodayGameDataAvailable(crosswordType: CrosswordType): Result<PuzzleReference.Id> {
        return withContext(ioDispatcher) {
            runCatching {
                val data = puzzlePreloader.getOrDownloadTodayGameData(crosswordType)
                saveToArchivePuzzleTable(data)
                syncPuzzleProgress(data.puzzleId, data.publishType!!)

                PuzzleReference.Id(data.puzzleId)
            }
        }
    }

    /**
     * TAG labels this class's Timber log entries.
     */
    companion object {
        private const val TAG = "GameDataInitializer"
    }
}
