/*
 * Enqueues one WorkManager download of the given puzzle ids, packed as an int array into the input
 * data under the key that GamesDownloadWorker reads. The request needs a connected network and
 * backs off exponentially on retry. On Android 12 and later it asks to run expedited, falling back
 * to ordinary work once the expedited quota is spent. It is unique under one name with REPLACE, so
 * a new call drops any queued or running download and only the latest id list is fetched.
 */
package com.peltador.games.data.library.sync

import javax.inject.Inject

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

class GamesDownloadScheduler @Inject constructor(@ApplicationContext private val appContext: Context) {

    /**
     * An empty list still writes an empty array rather than leaving the key missing, so the worker
     * goes on instead of failing.
     */
    private fun prepareWorkData(puzzlesIds: List<Int>): Data {
        val dataBuilder = Data.Builder()
        dataBuilder.putIntArray(GamesDownloadWorker.GAMES_IDS_INPUT_KEY, puzzlesIds.toIntArray())
        return dataBuilder.build()
    }

    fun scheduleDownloading(gamesIds: List<Int>) {
        val syncWorkRequest = OneTimeWorkRequest.Builder(GamesDownloadWorker::class.java)
        with(syncWorkRequest) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
            val syncWorkConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Runs only with a connection; a download that returns retry waits 10000 ms, then
            // exponentially longer (an expedited request cannot take an initial delay).
            setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10000L,
                TimeUnit.MILLISECONDS
            )
            setConstraints(syncWorkConstraints)
            setInputData(prepareWorkData(gamesIds))
            WorkManager.getInstance(appContext)
                .enqueueUniqueWork(
                    WORK_TAG,
                    ExistingWorkPolicy.REPLACE,
                    build()
                )
        }
    }

    companion object {
        private const val WORK_TAG = "WORKER_TAG"
    }
}
