/*
 * Schedules one background run of CrosswordProgressSyncWorker through WorkManager, held back by an
 * initial delay and allowed only while the network is connected. The work is enqueued under a
 * single unique name with REPLACE. A new call therefore cancels any pending or running sync and
 * starts the delay again, so a burst of calls collapses into one later run.
 */
package com.peltador.games.data.library.sync

import javax.inject.Inject

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class CrosswordProgressSyncLauncher @Inject constructor(@ApplicationContext private val appContext: Context) {

    fun scheduleCrosswordPuzzleSync() {
        val syncWorkRequest = OneTimeWorkRequest.Builder(CrosswordProgressSyncWorker::class.java)
        with(syncWorkRequest) {
            val syncWorkConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            setInitialDelay(BACK_OFF_DELAY, TimeUnit.MILLISECONDS)
            setConstraints(syncWorkConstraints)
            WorkManager.getInstance(appContext)
                .enqueueUniqueWork(
                    WORK_TAG,
                    ExistingWorkPolicy.REPLACE,
                    build()
                )
        }
    }

    companion object {
        /**
         * Initial delay in milliseconds: 30000 ms is 30 seconds before the first attempt.
         */
        private const val BACK_OFF_DELAY = 30000L
        private const val WORK_TAG = "CrosswordProgressSync"
    }
}
