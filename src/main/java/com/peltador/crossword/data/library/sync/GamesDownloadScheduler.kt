/*
 * Builds and enqueues a one-time WorkManager request that passes a list of puzzle ids to
 * GamesDownloadWorker as an int array under the worker's input key. The request waits for a
 * connected network and retries with exponential backoff.
 */
package com.peltador.crossword.data.library.sync

import android.content.Context
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GamesDownloadScheduler @Inject constructor(
    @ApplicationContext private val appContext: Context
) {

    private fun prepareWorkData(puzzlesIds: List<Int>): Data {
        return Data.Builder().putIntArray(GamesDownloadWorker.GAMES_IDS_INPUT_KEY, puzzlesIds.toIntArray()).build()
    }

    fun scheduleDownloading(gamesIds: List<Int>) {
        val workBuilder = OneTimeWorkRequest.Builder(GamesDownloadWorker::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Expedited running is only requested on Android 12 and later; if expedited quota is
            // used up, the work runs as ordinary work.
            workBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        }
        val constraints = Constraints.Builder()
        constraints.setRequiredNetworkType(NetworkType.CONNECTED)
        // A retry from the worker first waits 10 seconds, and the delay grows exponentially on
        // further attempts.
        workBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
        workBuilder.setConstraints(constraints.build())
        workBuilder.setInputData(prepareWorkData(gamesIds))
        val workRequest = workBuilder.build()
        // Unique work with REPLACE means each new call cancels any pending or running download
        // request under the same name and takes its place.
        WorkManager.getInstance(appContext)
            .enqueueUniqueWork(WORK_TAG, ExistingWorkPolicy.REPLACE, workRequest)
    }

    companion object {
        private const val WORK_TAG = "WORKER_TAG"
    }
}
