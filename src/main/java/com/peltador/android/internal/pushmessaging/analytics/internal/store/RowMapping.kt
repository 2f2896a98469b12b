package com.peltador.android.internal.pushmessaging.analytics.internal.store

import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsEvent
import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent
import com.squareup.moshi.Moshi

/**
 * Built once and shared by every row decode, instead of a new Moshi per row.
 */
internal val deliveryEventAdapter = Moshi.Builder().build().adapter(PushDeliveryEvent::class.java)

/** Decodes a stored row; returns null for unknown event types or payloads that fail to parse. */
internal fun PendingEventRow.toAnalyticsEvent(): PushAnalyticsEvent? = when (eventType) {
    "push_notification_delivery" -> runCatching { deliveryEventAdapter.fromJson(payload) }
        .getOrNull()
        ?.let { PushAnalyticsEvent.Delivery(it) }
    else -> null
}
