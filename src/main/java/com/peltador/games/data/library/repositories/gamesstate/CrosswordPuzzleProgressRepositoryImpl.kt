/*
 * Keeps crossword progress in a local database, a queue of puzzles with unsent edits, and a remote
 * game-state service in step. Callers observe stored progress as flows of domain models, while
 * edits are recorded locally and their puzzle ids are queued with a last-modified time. Fetching
 * or syncing first posts the queued puzzles' stored progress, saves whatever state the server
 * returns, and only then clears those queue entries. A fetch then pulls server state for the
 * requested ids and overwrites the local rows. Extension functions at the end convert between
 * domain models, database entities and network payloads.
 */
package com.peltador.games.data.library.repositories.gamesstate

import com.peltador.android.internal.common.coroutines.IoDispatcher

import androidx.datastore.core.DataStore
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishType
import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.database.dao.CrosswordProgressDao
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao
import com.peltador.games.data.library.database.entities.CrosswordProgressEntity
import com.peltador.games.data.library.database.entities.CrosswordProgressQueueEntity
import com.peltador.games.data.library.database.entities.CrosswordProgressQueueWithDateAndType
import com.peltador.games.data.library.exceptions.NoInternetException
import com.peltador.games.data.library.networking.api.GamesStateApi
import com.peltador.games.data.library.networking.toCrosswordType
import com.peltador.games.data.library.networking.toPublishType
import com.peltador.games.data.library.networking.value
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkCrosswordState
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkCrosswordStateData
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkPostCrosswordStateItem
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkPostCrosswordStatesRequest
import com.peltador.games.data.library.repositories.gamesstate.models.network.toNetworkCrosswordType
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity
import com.peltador.games.data.library.sync.CrosswordProgressSyncLauncher
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate

class CrosswordPuzzleProgressRepositoryImpl @Inject constructor(
    private val gamesStateApi: GamesStateApi,
    internal val crosswordProgressDao: CrosswordProgressDao,
    internal val crosswordProgressQueueDao: CrosswordProgressQueueDao,
    internal val crosswordProgressSyncLauncher: CrosswordProgressSyncLauncher,
    internal val subauthDataProvider: SubauthDataProvider,
    private val statsDataStore: DataStore<PlayerStatsEntity>,
    internal val networkStatus: NetworkStatus,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : CrosswordPuzzleProgressRepository {

    /**
     * A missing row emits null rather than an error, so screens can observe a puzzle before any
     * progress exists.
     */
    override fun observeCrosswordProgress(puzzleId: Int): Flow<CrosswordPuzzleProgress?> {
        return crosswordProgressDao.getCrosswordProgressFlow(puzzleId)
            .map { it?.toDomain() }
    }

    override fun observeCrosswordProgress(puzzleIds: List<Int>): Flow<List<CrosswordPuzzleProgress>> {
        return crosswordProgressDao.getCrosswordProgressesFlow(puzzleIds)
            .map { entities -> entities.map { it.toDomain() } }
    }

    /**
     * NonCancellable lets the local write finish even if the calling coroutine is cancelled
     * midway, such as when a screen closes during a save.
     */
    override suspend fun updateCrosswordPuzzleProgress(
        puzzleId: Int,
        printDate: LocalDate,
        crosswordType: CrosswordType,
        publishType: PublishType,
        lastModifiedTimestamp: Instant,
        crosswordPuzzleProgress: CrosswordPuzzleProgress
    ): Result<Unit> = withContext(NonCancellable) {
        updateCrosswordPuzzleProgressBlock(
            crosswordPuzzleProgress, puzzleId, printDate, crosswordType, publishType, lastModifiedTimestamp
        )
    }

    override suspend fun fetchCrosswordPuzzleProgress(
        puzzleId: Int,
        crosswordType: CrosswordType,
        publishType: PublishType
    ): Result<Unit> {
        return fetchCrosswordPuzzleProgress(setOf(puzzleId), crosswordType, publishType)
    }

    /**
     * Any failure, including the offline check below, is returned as a failed Result rather than
     * thrown.
     */
    override suspend fun fetchCrosswordPuzzleProgress(
        puzzleIds: Set<Int>,
        crosswordType: CrosswordType,
        publishType: PublishType
    ): Result<Unit> {
        return runCatching {
            if (!networkStatus.isConnected()) throw NoInternetException()
            withContext(ioDispatcher) {
                // Post queued changes for these puzzles before fetching
                crosswordProgressQueueDao.getAllPuzzlesInQueue().filter {
                    puzzleIds.contains(it.puzzleId)
                }.also { puzzlesInQueue ->
                    if (puzzlesInQueue.isNotEmpty()) {
                        updateRemoteCrosswordPuzzleProgress(puzzlesInQueue).getOrThrow()
                        crosswordProgressQueueDao.removePuzzlesFromQueue(puzzlesInQueue.map { it.puzzleId })
                    }
                }
                // Ids are sent as one comma-joined string, so {3, 7} becomes "3,7"; every returned
                // state replaces the stored row for its puzzle.
                gamesStateApi.getCrosswordStates(
                    nyts = subauthDataProvider.nytSCookieForRetrofit(),
                    crosswordType = crosswordType.toNetworkCrosswordType(publishType).gameString,
                    puzzleIds = puzzleIds.joinToString(","),
                    omitPlayerDoc = true
                ).gameStates.map {
                    it.toEntity()
                }.also { statesFromBackend ->
                    crosswordProgressDao.saveCrosswordProgress(statesFromBackend)
                }
                Unit
            }
        }
    }

    /**
     * Unlike fetch, there is no connectivity check here; an empty queue returns success without
     * any network call.
     */
    override suspend fun syncCrosswordPuzzleProgresses(): Result<Unit> = runCatching {
        crosswordProgressQueueDao.getAllPuzzlesInQueue()
            .takeIf { it.isNotEmpty() }
            ?.let { puzzlesInQueue ->
                withContext(ioDispatcher) {
                    updateRemoteCrosswordPuzzleProgress(puzzlesInQueue).getOrThrow()
                    // Entries are removed only after a successful post, so a failure leaves the
                    // whole queue for the next attempt.
                    crosswordProgressQueueDao.removePuzzlesFromQueue(puzzlesInQueue.map { it.puzzleId })
                }
            }
        Unit
    }

    override suspend fun clearCrosswordPuzzleProgress(puzzleId: Int) {
        crosswordProgressDao.clearCrosswordProgress(puzzleId)
    }

    /**
     * Both the progress table and the queue are cleared, so no queued entry is left pointing at a
     * deleted row.
     */
    override suspend fun clearAllCrosswordProgress() {
        withContext(ioDispatcher) {
            crosswordProgressDao.clearCrosswordProgresses()
            crosswordProgressQueueDao.clearQueue()
        }
    }

    override suspend fun setPuzzleInfoSeen(puzzleId: Int): Unit = withContext(ioDispatcher) {
        crosswordProgressDao.setPuzzleInfoSeen(puzzleId)
    }

    override suspend fun getCompletedPuzzlesCountByCrosswordType(
        crosswordType: CrosswordType
    ): Long = withContext(ioDispatcher) {
        crosswordProgressDao.getCompletedPuzzlesCountByCrosswordType(crosswordType.value)
    }

    /**
     * Each queued item is paired with its current stored row by taking the first value of the
     * flow. Items with no stored row are left out of the post, yet callers still remove them from
     * the queue because removal uses the full queued list.
     */
    private suspend fun updateRemoteCrosswordPuzzleProgress(
        puzzles: List<CrosswordProgressQueueWithDateAndType>
    ): Result<Unit> {
        return puzzles.map {
            val progressEntity = crosswordProgressDao.getCrosswordProgressFlow(
                puzzleId = it.puzzleId
            ).first()

            if (progressEntity == null) {
                null
            } else it to progressEntity
        }.filterNotNull()
            .toMap()
            .let {
                postCrosswordStates(it)
            }
    }

    /**
     * An empty map returns success straight away, with no request and no stats update.
     */
    internal suspend fun postCrosswordStates(
        progressByQueueItem: Map<CrosswordProgressQueueWithDateAndType, CrosswordProgressEntity>,
    ): Result<Unit> = runCatching {
        if (progressByQueueItem.isNotEmpty()) {
            // Each item carries the queue's print date and timestamp with the stored entity's
            // data. LocalDate.parse throws on a malformed date string, which runCatching turns
            // into a failed Result for the whole batch.
            val states = progressByQueueItem.map { (queueItem, entity) ->
                NetworkPostCrosswordStateItem(
                    game = queueItem.publishType.toGameString(),
                    gameData = entity.toNetworkStateData(),
                    printDate = LocalDate.parse(queueItem.printDate),
                    puzzleId = queueItem.puzzleId.toString(),
                    schemaVersion = STATE_SCHEMA_VERSION,
                    timestampSeconds = queueItem.lastModifiedTimestampSeconds
                )
            }

            val statesResponse = gamesStateApi.postCrosswordStates(
                nyts = subauthDataProvider.nytSCookieForRetrofit(),
                request = NetworkPostCrosswordStatesRequest(
                    regiId = subauthDataProvider.regiID().toLong(),
                    states = states
                )
            )

            // Response states are indexed by numeric puzzle id so each posted item can look up the
            // server's version of its puzzle.
            val respStates =
                statesResponse.states.orEmpty().mapNotNull { it.gameState }.associateBy {
                    it.puzzleId.toInt()
                }

            // The server's returned state is preferred; when none came back for a puzzle, the
            // local entity is saved unchanged.
            progressByQueueItem.map { (queueItem, entity) ->
                respStates[queueItem.puzzleId]?.toEntity() ?: entity
            }.also {
                crosswordProgressDao.saveCrosswordProgress(it)
            }

            // Apply the player data from the response to the stored player stats
            val playerUpdate = statesResponse.states.orEmpty().firstNotNullOfOrNull { it.player }
            // Only the first non-null player block in the response is used. When selectPlayerStats
            // returns null, the stored stats are written back as they were.
            statsDataStore.updateData { playerStats ->
                selectPlayerStats(playerUpdate, playerStats) ?: playerStats
            }
        }
    }

    /**
     * The time is stored in whole epoch seconds and is later sent as the item's timestampSeconds.
     */
    suspend fun addPuzzleProgressToQueue(puzzleId: Int, lastModified: Instant) {
        crosswordProgressQueueDao.addPuzzleToQueue(
            CrosswordProgressQueueEntity(
                puzzleId,
                lastModified.epochSeconds,
            )
        )
    }

    internal companion object {
        /**
         * Sent as schemaVersion with every posted state.
         */
        private const val STATE_SCHEMA_VERSION = "0.45.0"
    }
}

internal fun CrosswordPuzzleProgress.toEntity(
    puzzleId: Int
) = CrosswordProgressEntity(
    puzzleId,
    guesses,
    penciledCellsIndices,
    checkedCellsIndices,
    revealedCellsIndices,
    modifiedCellsIndices,
    confirmedCellsIndices,
    firstSolveTimeInSeconds,
    firstSolveDate,
    firstSolveUsedAid,
    firstSolveRevealedOrReset,
    hasSeenPuzzleInfo,
    timeInSecondsSpentInPuzzle,
    isAutocheckEnabled,
    isTimerReset,
    completionFraction,
    solvedState
)

/**
 * The domain constructor takes completionFraction before the play time, an order that differs from
 * the entity's, so positional changes must be checked against each constructor separately. Null
 * index lists become empty lists and a null star becomes Unsolved.
 */
internal fun CrosswordProgressEntity.toDomain() = CrosswordPuzzleProgress(
    puzzleId,
    guesses,
    penciledCellsIndices.orEmpty(),
    checkedCellsIndices.orEmpty(),
    revealedCellsIndices.orEmpty(),
    modifiedCellsIndices.orEmpty(),
    confirmedCellsIndices.orEmpty(),
    completionFraction,
    currentPlayTimeInSeconds,
    firstSolveTimeInSeconds,
    firstSolveDate,
    firstSolveUsedAid,
    firstSolveRevealedOrReset,
    puzzleInfoSeen,
    isAutocheckEnabled,
    isTimerReset,
    star ?: SolvedState.Unsolved
)

/**
 * A non-numeric puzzleId makes toInt throw, which the calling runCatching blocks turn into a
 * failed Result.
 */
internal fun NetworkCrosswordState.toEntity(): CrosswordProgressEntity {
    val solvedData = gameData.rawFirstSolveDate
    // A solve counts only when the raw date is present and non-empty, so both null and "" give
    // false.
    val hasSolve = solvedData?.isNotEmpty() == true

    val puzzleIdInt = puzzleId.toInt()
    val guesses = gameData.guesses ?: emptyMap()
    val penciledCellsIndices = gameData.penciledCells
    val checkedCellsIndices = gameData.checkedCells
    val revealedCellsIndices = gameData.revealedCells
    val modifiedCellsIndices = gameData.modifiedCells
    val confirmedCells = gameData.confirmedCells
    // Without a solve, every first-solve field is null even if the server sent values for them.
    val firstSolvedTime = if (hasSolve) gameData.firstSolveTimeInSeconds else null
    val firstSolvedAtDate: ZonedDateTime? = if (hasSolve) {
        // A solve date that cannot be parsed is logged and stored as null, while the other
        // first-solve fields are still kept.
        try {
            ZonedDateTime.parse(gameData.rawFirstSolveDate)
        } catch (ex: Exception) {
            NYTLogger.error("games-state passed invalid firstSolveDate string: ${gameData.rawFirstSolveDate}")
            null
        }
    } else null
    val firstSolveHasAid = if (hasSolve) gameData.firstSolveUsedAid else null
    val firstSolveCellReset = if (hasSolve) gameData.firstSolveRevealedOrReset else null
    // Missing flags default to false, and missing play time and completion default to 0L and 0.0.
    val hasSeenPuzzleInfo = gameData.puzzleInfoSeen ?: false
    val timeSpentInSeconds = gameData.playTimeInSeconds ?: 0L
    val isAutocheckEnabled = gameData.isAutocheckEnabled ?: false
    val isTimerReset = gameData.isTimerReset ?: false
    val completionFraction = gameData.completionFraction ?: 0.0
    // An unrecognized star falls back to Blue for a solved puzzle, Unsolved otherwise
    val solvedState = SolvedState.entries
        .find { state -> state.value.equals(gameData.star, ignoreCase = true) }
        .let { state -> state ?: (if (hasSolve) SolvedState.Blue else SolvedState.Unsolved) }

    return CrosswordProgressEntity(
        puzzleIdInt,
        guesses,
        penciledCellsIndices,
        checkedCellsIndices,
        revealedCellsIndices,
        modifiedCellsIndices,
        confirmedCells,
        firstSolvedTime,
        firstSolvedAtDate,
        firstSolveHasAid,
        firstSolveCellReset,
        hasSeenPuzzleInfo,
        timeSpentInSeconds,
        isAutocheckEnabled,
        isTimerReset,
        completionFraction,
        solvedState
    )
}

/**
 * One string supplies both the crossword type and the publish type, and the pair is turned into
 * the network game string.
 */
internal fun String.toGameString() = toCrosswordType().toNetworkCrosswordType(toPublishType()).gameString

/**
 * Null index lists are sent as empty lists. ISO_OFFSET_DATE_TIME writes only the offset, without a
 * zone id, so reading it back through toEntity yields a fixed-offset zone. The star is always sent
 * as null, so any star saved after a post comes from the server response.
 */
internal fun CrosswordProgressEntity.toNetworkStateData() = NetworkCrosswordStateData(
    guesses = guesses,
    penciledCells = penciledCellsIndices.orEmpty(),
    checkedCells = checkedCellsIndices.orEmpty(),
    revealedCells = revealedCellsIndices.orEmpty(),
    modifiedCells = modifiedCellsIndices.orEmpty(),
    confirmedCells = confirmedCellsIndices.orEmpty(),
    firstSolveTimeInSeconds = firstSolveTimeInSeconds,
    rawFirstSolveDate = firstSolveDate?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
    firstSolveUsedAid = firstSolveUsedAid,
    firstSolveRevealedOrReset = firstSolveRevealedOrReset,
    puzzleInfoSeen = puzzleInfoSeen,
    playTimeInSeconds = currentPlayTimeInSeconds,
    isAutocheckEnabled = isAutocheckEnabled,
    isTimerReset = isTimerReset,
    completionFraction = completionFraction,
    star = null
)
