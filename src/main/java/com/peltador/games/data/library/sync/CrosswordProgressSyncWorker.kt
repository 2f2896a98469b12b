/*
 * Runs the crossword progress sync as a WorkManager coroutine job and reports the start to the
 * launch performance tracker before touching the repository. The repository call runs on the
 * injected IO dispatcher. Its Result is unwrapped with getOrThrow, so both a failed Result and any
 * thrown exception end in Result.retry. Only a successful sync reports success, and this job never
 * returns failure.
 */
package com.peltador.games.data.library.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@HiltWorker
class CrosswordProgressSyncWorker @AssistedInject constructor(@Assisted appContext: Context,
            @Assisted params: WorkerParameters,
            private val crosswordPuzzleProgressRepository: CrosswordPuzzleProgressRepository,
            @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
            private val appLaunchPerformanceTracker: AppLaunchPerformanceTracker) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // This fires on every attempt, so each retry reports another sync start.
        appLaunchPerformanceTracker.fireSyncStarted()
        return try {
            withContext(ioDispatcher) {
                // a failed sync result is rethrown so the work gets retried
                crosswordPuzzleProgressRepository.syncCrosswordPuzzleProgresses().getOrThrow()
            }
            Result.success()
        } catch (ex: Throwable) {
            Result.retry()
        }
    }
}
