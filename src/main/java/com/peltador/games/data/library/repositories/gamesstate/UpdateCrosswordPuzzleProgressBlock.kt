/*
 * Saves crossword progress locally, then tries to push it to the server, with runCatching turning
 * each failure into a failed Result. The local save comes first, so progress survives even when
 * anonymous or offline calls report failure. The queue entry is removed only after a successful
 * post; otherwise a background sync is scheduled to retry it.
 */
package com.peltador.games.data.library.repositories.gamesstate

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishType
import com.peltador.games.data.library.database.entities.CrosswordProgressQueueWithDateAndType
import com.peltador.games.data.library.exceptions.AnonymousUserAccessException
import com.peltador.games.data.library.exceptions.NoInternetException
import com.peltador.games.data.library.networking.publishTypeValue
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress

import kotlin.time.Instant

import kotlinx.datetime.LocalDate

internal suspend fun CrosswordPuzzleProgressRepositoryImpl.updateCrosswordPuzzleProgressBlock(
    progress: CrosswordPuzzleProgress,
    puzzleId: Int,
    printDate: LocalDate,
    crosswordType: CrosswordType,
    publishType: PublishType,
    lastModifiedTimestamp: Instant,
) = kotlin.runCatching {
    val progressEntity = progress.toEntity(puzzleId)

    // This is built up front but is used only for the immediate post; the queue itself is written
    // by addPuzzleProgressToQueue.
    val queueEntity = CrosswordProgressQueueWithDateAndType(
        puzzleId = puzzleId,
        printDate = printDate.toString(),
        publishType = publishTypeValue(crosswordType, publishType),
        lastModifiedTimestampSeconds = lastModifiedTimestamp.epochSeconds
    )
    // always update local db
    crosswordProgressDao.saveCrosswordProgress(progressEntity)
    if (subauthDataProvider.isAnon()) {
        // anonymous users skip the network sync
        throw AnonymousUserAccessException()
    }

    // add puzzle id to update queue
    addPuzzleProgressToQueue(puzzleId, lastModifiedTimestamp)

    if (networkStatus.isConnected()) {
        postCrosswordStates(
            mapOf(
                queueEntity to progressEntity
            )
        ).getOrElse { exception ->
            // schedule worker to fetch and update the data
            crosswordProgressSyncLauncher.scheduleCrosswordPuzzleSync()
            // Rethrowing makes the Result a failure and skips the queue removal below.
            throw exception
        }
        crosswordProgressQueueDao.removePuzzleFromQueue(puzzleId)
    } else {
        // schedule worker to fetch and update the data
        crosswordProgressSyncLauncher.scheduleCrosswordPuzzleSync()
        // The exception is thrown, not returned, so the caller sees a failed Result while the
        // queued entry stays in place.
        throw NoInternetException()
    }
}
