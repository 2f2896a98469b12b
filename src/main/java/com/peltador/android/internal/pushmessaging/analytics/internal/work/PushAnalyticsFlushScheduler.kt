package com.peltador.android.internal.pushmessaging.analytics.internal.work

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl

/**
 * Schedules one flush of the outbox for when the device is online; a flush already waiting is
 * kept, since it sends every stored row.
 */
internal class PushAnalyticsFlushScheduler(private val workManager: WorkManagerImpl) {

    fun schedule() {
        val request = OneTimeWorkRequestBuilder<PushAnalyticsFlushWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        workManager.enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        const val UNIQUE_WORK_NAME = "push-analytics-flush"
    }
}
