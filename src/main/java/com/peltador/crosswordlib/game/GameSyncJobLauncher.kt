/*
 * Schedules a one-time GameSyncWorker run under the unique name "GameSync". The run needs a
 * connected network and retries with exponential backoff starting at 30 seconds.
 */
package com.peltador.crosswordlib.game

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class GameSyncJobLauncher(private val context: Context) {

    fun enqueueSync() {
        val workRequest = OneTimeWorkRequestBuilder<GameSyncWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
            .build()

        // REPLACE cancels any pending or running "GameSync" request, so repeated calls leave only
        // the newest one.
        WorkManager.getInstance(context).enqueueUniqueWork("GameSync", ExistingWorkPolicy.REPLACE, workRequest)
    }

    companion object
}
