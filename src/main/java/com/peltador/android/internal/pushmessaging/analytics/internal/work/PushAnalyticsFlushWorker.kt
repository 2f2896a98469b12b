package com.peltador.android.internal.pushmessaging.analytics.internal.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsClient
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushEventStore
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * WorkManager worker that drains the embedded push analytics outbox.
 */
internal class PushAnalyticsFlushWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val handler = PushAnalyticsClient.installedHandler()
            ?: return Result.success() // Analytics never installed: nothing to flush.
        // Pruning runs before the drain, so rows past the age limit are deleted rather than sent.
        pruneStale(handler.store)
        // When the drain reports false, WorkManager is asked to retry the whole run, prune
        // included.
        return if (drain(handler.store, handler.dispatcher)) Result.success() else Result.retry()
    }

    /**
     * Best-effort hygiene: drop rows older than [STALE_ENVELOPE_MAX_AGE_MILLIS]. Failures other than
     * cancellation are only logged, so the drain still runs.
     */
    private suspend fun pruneStale(store: PushEventStore) {
        runCatching {
            store.deleteOlderThan(System.currentTimeMillis() - STALE_ENVELOPE_MAX_AGE_MILLIS)
        }.onFailure {
            // Cancellation is rethrown so runCatching does not swallow a worker stop and carry on
            // into the drain.
            if (it is CancellationException) throw it
            Timber.tag("PushAnalytics").e(it, "outbox prune failed; continuing to drain")
        }
    }

    companion object {
        /**
         * Thirty days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000. The L suffix
         * keeps the product in Long.
         */
        private const val STALE_ENVELOPE_MAX_AGE_MILLIS = 30L * 24 * 60 * 60 * 1000
    }
}
