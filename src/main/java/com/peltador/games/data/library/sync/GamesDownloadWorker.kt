/*
 * Downloads and stores the puzzles whose ids the scheduler put in the input data, turning each int
 * into a puzzle reference id before handing the list to the preloader. A missing id array is a
 * permanent failure, so WorkManager does not run it again. Any exception from the download becomes
 * retry, spaced out by the request's exponential back-off. The tracker is notified at the start of
 * every attempt.
 */
package com.peltador.games.data.library.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.games.common.toPuzzleReferenceId
import com.peltador.games.data.library.repositories.PuzzlePreloader

@HiltWorker
class GamesDownloadWorker @AssistedInject constructor(@Assisted appContext: Context,
                                      @Assisted params: WorkerParameters,
                                      private val gamePreloader: PuzzlePreloader,
                                      private val appLaunchPerformanceTracker: AppLaunchPerformanceTracker) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        appLaunchPerformanceTracker.fireSyncStarted()
        val gameIds = inputData.getIntArray(GAMES_IDS_INPUT_KEY)

        return if (gameIds == null) {
            Result.failure()
        } else {
            try {
                gamePreloader.downloadAndPersistGames(gameIds.toList().map { it.toPuzzleReferenceId() })
                Result.success()
            } catch (ex: Throwable) {
                Result.retry()
            }
        }
    }

    companion object {
        /**
         * GamesDownloadScheduler writes the ids under this same key, so both sides must keep it
         * identical.
         */
        const val GAMES_IDS_INPUT_KEY = "games_ids"
    }
}
