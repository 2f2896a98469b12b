package com.peltador.android.internal.pushmessaging.analytics.internal

import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsEvent

/**
 * Pairs a delivery event with a Long id.
 */
internal data class PushEventEnvelope(
        val event: PushAnalyticsEvent.Delivery,
        val id: Long
)
