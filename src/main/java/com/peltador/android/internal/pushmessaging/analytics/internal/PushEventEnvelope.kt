package com.peltador.android.internal.pushmessaging.analytics.internal

import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsEvent

/**
 * Pairs a delivery event with the id of its outbox row.
 */
internal data class PushEventEnvelope(
        val event: PushAnalyticsEvent,
        val queueId: Long
)
