package com.peltador.android.internal.pushmessaging.analytics.api

/** An event of the push analytics outbox. */
sealed class PushAnalyticsEvent {
    data class Delivery(val data: PushDeliveryEvent) : PushAnalyticsEvent()
}
