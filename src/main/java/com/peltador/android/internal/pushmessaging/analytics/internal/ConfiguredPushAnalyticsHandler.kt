package com.peltador.android.internal.pushmessaging.analytics.internal

import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsConfig
import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsDispatcher
import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushEventStore
import com.peltador.android.internal.pushmessaging.analytics.internal.work.PushAnalyticsFlushScheduler
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.runBlocking

/**
 * The installed push analytics: stores each delivery in the outbox and schedules its flush; the
 * agent id is left empty here, the dispatcher fills it in when it sends.
 */
internal class ConfiguredPushAnalyticsHandler(
    val store: PushEventStore,
    val dispatcher: PushAnalyticsDispatcher,
    private val scheduler: PushAnalyticsFlushScheduler,
    private val config: PushAnalyticsConfig,
    private val deviceType: String,
) {
    fun recordDelivery(message: Map<String, String>) {
        val event = PushDeliveryEvent(
            clientTimestamp = System.currentTimeMillis(),
            sourceApp = config.sourceApp(),
            eventSubtype = DELIVERY,
            eventId = UUID.randomUUID().toString(),
            library = config.library(),
            how = config.how(),
            deviceType = deviceType,
            pushToken = message["push_token"].orEmpty(),
            agentId = "",
            sendId = message["send_id"],
            campaignId = message["campaign_id"].orEmpty(),
            eventTzId = TimeZone.getDefault().id,
        )
        // The push service calls this off the main thread; the row is on disk before it returns.
        runBlocking { store.insert(event) }
        scheduler.schedule()
    }

    private companion object {
        const val DELIVERY = "delivery"
    }
}
