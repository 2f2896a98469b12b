/*
 * start launches a loop in the caller's scope that calls report once per interval; stop cancels
 * it. report runs on the io dispatcher under a mutex, so the timer and a direct call never take
 * the same pending rows at once. Each pass takes up to batchSize pending rows, lowest id first,
 * and sends them. A sent batch is marked uploaded, and EventMilestone hears every outcome. Only a
 * pass that empties the queue goes on to purge old archived rows.
 */
package com.peltador.android.eventtracker.buffer

import com.peltador.android.eventtracker.api.EventTrackerApi
import com.peltador.android.eventtracker.clock.Clock
import com.peltador.android.eventtracker.reporting.EventMilestone
import com.peltador.android.eventtracker.threading.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Uploads the buffered events in batches of [batchSize]: every [reportIntervalMillis] while
 * started, and on [report]. An uploaded batch is archived for a day, then deleted; a failed one
 * stays pending for the next report.
 */
class DefaultEventReporter(
    private val reportIntervalMillis: Long,
    private val batchSize: Int,
    private val buffer: DefaultEventBuffer,
    private val api: EventTrackerApi,
    private val dispatchers: CoroutineDispatchers,
) {
    private val mutex = Mutex()
    private var job: Job? = null

    fun start(scope: CoroutineScope) {
        // While a loop is running a second start returns at once; after stop or cancellation a new
        // loop can be launched.
        if (job?.isActive == true) return
        job = scope.launch {
            while (isActive) {
                // The delay comes first, so the first upload happens one interval after start, not
                // at once.
                delay(reportIntervalMillis)
                report()
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    /** Uploads all pending events; false when an upload failed (its events stay pending). */
    suspend fun report(): Boolean = withContext(dispatchers.io) {
        mutex.withLock {
            var batch = buffer.eventsToUpload(batchSize.toLong())
            while (batch.isNotEmpty()) {
                val success = try {
                    api.sendEvents(batch.map { it.event }.toTypedArray()).isSuccessful
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.tag("ET2").w(e, "Upload of %d events failed", batch.size)
                    false
                }
                // One timestamp serves both markUploaded and the milestone, so both record the
                // same upload time.
                val now = Clock.now()
                if (success) buffer.markUploaded(batch, now.millis)
                EventMilestone.onEventUploaded(now, batch, success)
                // A failed batch stays pending, so the next eventsToUpload would return it again;
                // returning here ends the pass and skips the purge.
                if (!success) return@withLock false
                batch = buffer.eventsToUpload(batchSize.toLong())
            }
            // For example, at now = 90,000,000 ms the cutoff is 3,600,000, and archived rows
            // updated at or before that are deleted.
            buffer.deleteArchivedBefore(Clock.now().millis - ARCHIVE_MILLIS)
            true
        }
    }

    private companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; the L makes the product a Long.
         */
        const val ARCHIVE_MILLIS = 24 * 60 * 60 * 1000L
    }
}
