/*
 * Installs the shared PushAnalyticsClient handler once per process and forwards push delivery
 * events to EventTracker. configure builds the handler from a database-backed pending-event store,
 * a WorkManager flush scheduler, a fixed platform, app ID and version config, and a dispatcher
 * that calls back into dispatch. dispatch adds an agent ID to each delivery event. It caches the
 * first usable advertising ID and otherwise falls back to a fixed sentinel.
 */
package com.peltador.games.integrations.push.analytics

import android.app.Application
import androidx.work.impl.WorkManagerImpl
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsClient
import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsConfig
import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsDispatcher
import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsEvent
import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent
import com.peltador.android.internal.pushmessaging.analytics.internal.ConfiguredPushAnalyticsHandler
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsDatabase
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushEventStore
import com.peltador.android.internal.pushmessaging.analytics.internal.work.PushAnalyticsFlushScheduler
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.BuildConfig
import com.peltador.crossword.R
import com.peltador.games.data.library.agentid.AdvertisingIdProvider
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Installs a push analytics handler whose dispatcher sends delivery events
 * with agent_id taken from the advertising-ID provider.
 */
class PushAnalyticsConfigurator @Inject constructor(
    private val advertisingIdProvider: AdvertisingIdProvider
) {

    /**
     * Volatile so that an ID cached by one coroutine is visible to the others. It stays null until
     * a lookup returns a non-blank ID.
     */
    @Volatile
    private var agentId: String? = null

    /**
     * Returns without changes if a handler is already installed, whether by an earlier call or
     * elsewhere.
     */
    fun configure(application: Application) {
        val client = PushAnalyticsClient

        // Routes the handler's dispatches through this instance, so every event gets the agent ID.
        val dispatcher = object : PushAnalyticsDispatcher {
            override suspend fun dispatch(
                event: PushAnalyticsEvent
            ) = this@PushAnalyticsConfigurator.dispatch(event)
        }
        // Lambdas give the handler the platform, application ID and version name.
        val config = PushAnalyticsConfig(
            { "android" },
            { BuildConfig.APPLICATION_ID },
            { BuildConfig.VERSION_NAME },
            dispatcher
        )
        // Unlocked fast path. The second check inside the lock stops two concurrent callers from
        // both installing a handler.
        if (PushAnalyticsClient.handler != null) return

        // Build the handler ourselves with our own dispatcher, which injects agent_id.
        synchronized(client) {
            if (PushAnalyticsClient.handler != null) return
            val applicationContext = application.applicationContext
            val db = PushAnalyticsDatabase.getInstance(applicationContext)
            val store = PushEventStore(db.pendingEventDao())
            val scheduler = PushAnalyticsFlushScheduler(
                WorkManagerImpl.getInstance(applicationContext)
            )
            // The resource flag sets the device type sent with events: true gives "tablet",
            // otherwise "mobile".
            val deviceType = if (applicationContext.resources.getBoolean(R.bool.is_tablet)) "tablet" else "mobile"
            PushAnalyticsClient.handler =
                ConfiguredPushAnalyticsHandler(
                    store = store,
                    dispatcher = dispatcher,
                    scheduler = scheduler,
                    config = config,
                    deviceType = deviceType
                )
        }
    }

    /**
     * Resolves the agent ID in order: the cached value, then a fresh lookup (cached only when it
     * succeeds), then the sentinel. Because the sentinel is never cached, a failed lookup is
     * retried on the next event.
     */
    suspend fun dispatch(event: PushAnalyticsEvent): Result<Unit> {
        val agent = agentId
            ?: lookUpAgentIdOrNull()?.also { agentId = it }
            ?: NO_AGENT_ID_SENTINEL

        return when (event) {
            is PushAnalyticsEvent.Delivery -> {
                // copy leaves the incoming event unchanged and replaces only its agent ID.
                val e: PushDeliveryEvent = event.data.copy(agentId = agent)
                EventTracker.track(
                    mapOf(
                        "client_timestamp" to e.clientTimestamp,
                        "source_app" to e.sourceApp,
                        "event_subtype" to e.eventSubtype,
                        "event_id" to e.eventId,
                        "library" to e.library,
                        "how" to e.how,
                        "device_type" to e.deviceType,
                        "push_token" to e.pushToken,
                        "agent_id" to e.agentId,
                        "last_session_id" to e.lastSessionId,
                        "send_id" to e.sendId,
                        "campaign_id" to e.campaignId,
                        "event_tz_id" to e.eventTzId
                    )
                )
            }
        }
    }

    /**
     * Returns null instead of throwing on any failure except cancellation, and also returns null
     * for a blank ID.
     */
    suspend fun lookUpAgentIdOrNull(): String? {
        val raw = try {
            advertisingIdProvider.getAdvertisingIdString()
        } catch (ce: CancellationException) {
            // Needs its own branch because the Throwable catch below would otherwise swallow
            // coroutine cancellation, which uses this exception type.
            throw ce  // rethrow cancellation
        } catch (t: Throwable) {
            NYTLogger.w("push-analytics agent id lookup failed; sending $NO_AGENT_ID_SENTINEL", emptyArray<Any>(), t)
            null
        }
        // Blank IDs count as missing. For example, "  " yields null, so dispatch sends the
        // sentinel and retries later.
        return raw?.takeIf { it.isNotBlank() }
    }

    private companion object {
        /**
         * Sent as agent_id when no advertising ID is available. It is never stored in agentId.
         */
        const val NO_AGENT_ID_SENTINEL = "unknown-agent-id"
    }

}
