/*
 * Keeps push delivery events as JSON rows in an outbox through the DAO and reads them back as
 * envelopes that carry each row's id. Loading decodes up to the limit, deletes rows that fail to
 * decode and returns the rest in DAO order; those ids are what deleteByIds takes later.
 */
package com.peltador.android.internal.pushmessaging.analytics.internal.store

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent
import com.peltador.android.internal.pushmessaging.analytics.internal.PushEventEnvelope
import timber.log.Timber

/**
 * Thin wrapper over [PendingEventDao] that maps stored rows to analytics events.
 */
internal class PushEventStore(private val dao: PendingEventDao) {

    /**
     * The result can be shorter than limit, since undecodable rows are dropped; for example, limit
     * 10 with 2 bad rows returns 8 envelopes and deletes 2 rows.
     */
    suspend fun loadPendingEvents(limit: Int): List<PushEventEnvelope> {
        val kept = mutableListOf<PushEventEnvelope>()
        val undecodable = mutableListOf<Long>()
        dao.loadPending(limit).forEach { row ->
            val event = row.toAnalyticsEvent()
            if (event != null) {
                kept += PushEventEnvelope(event = event, queueId = row.id)
            } else {
                // Rows that can't be decoded are deleted so they don't stay in the outbox.
                undecodable += row.id
                Timber.tag("PushAnalytics").d("dropping unparseable outbox row id=%d (eventType=%s)", row.id, row.eventType)
            }
        }
        if (undecodable.isNotEmpty()) dao.deleteByIds(undecodable)
        return kept
    }

    /** Adds a delivery to the outbox. */
    suspend fun insert(event: PushDeliveryEvent) {
        // createdAt is stored in wall-clock milliseconds, the same unit as the cutoffMillis passed
        // to deleteOlderThan.
        dao.insert(
            PendingEventRow(
                id = 0,
                eventType = "push_notification_delivery",
                payload = deliveryEventAdapter.toJson(event),
                createdAt = System.currentTimeMillis(),
            )
        )
    }

    suspend fun deleteByIds(ids: List<Long>) {
        // An empty list skips the DAO call entirely.
        if (ids.isNotEmpty()) dao.deleteByIds(ids)
    }

    suspend fun deleteOlderThan(cutoffMillis: Long) {
        dao.deleteOlderThan(cutoffMillis)
    }
}
