package com.peltador.android.internal.pushmessaging.analytics.internal.work

import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsDispatcher
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushEventStore

/** Rows sent per batch. */
private const val DRAIN_BATCH_SIZE = 50

/**
 * Sends the outbox, batch by batch, and deletes each row that was sent. Returns false when a send
 * failed: that row and the ones after it stay for the next run.
 */
internal suspend fun drain(store: PushEventStore, dispatcher: PushAnalyticsDispatcher): Boolean {
    while (true) {
        val batch = store.loadPendingEvents(DRAIN_BATCH_SIZE)
        if (batch.isEmpty()) return true
        val sent = mutableListOf<Long>()
        for (envelope in batch) {
            if (dispatcher.dispatch(envelope.event).isFailure) {
                store.deleteByIds(sent)
                return false
            }
            sent += envelope.queueId
        }
        store.deleteByIds(sent)
    }
}
