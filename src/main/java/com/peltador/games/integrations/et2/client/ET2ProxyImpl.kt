package com.peltador.games.integrations.et2.client

import android.app.Application
import com.google.gson.Gson
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.buffer.db.BufferedEvent
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.reporting.EventMilestone
import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLog
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLogger
import io.reactivex.Single

/**
 * The app's way to the event tracker. ET2Processor builds the tracker from its members: the
 * [application], the [environment] (staging in debug builds), the milestone logger and stream
 * with the [streamCallbacks], and, while [isSharedDataEnabled] says so, the session shared with
 * the other apps, whose values the [sharedValueListener] logs. The advertising id is stored but
 * not read here.
 */
class ET2ProxyImpl(
    val application: Application,
    private val advertisingId: Single<String>,
    private val isDebugMode: Boolean,
    private val logger: AnalyticsLogger,
    private val gson: Gson,
    val streamCallbacks: Set<EventMilestoneStream.StreamCallback>,
    val isSharedDataEnabled: () -> Boolean,
) : ET2Proxy {
    val environment: EventTracker.Environment
        get() = if (isDebugMode) EventTracker.Environment.STAGING else EventTracker.Environment.PRODUCTION

    /** The tracker's settings this proxy decides: the environment. */
    val config: EventTracker.Builder.() -> Unit = { environment = this@ET2ProxyImpl.environment }

    /** Logs each value the tracker shares with the other apps (the shared session id). */
    val sharedValueListener: (String, String) -> Unit = { key, value ->
        logger.addLog(AnalyticsLog(event = "Shared Value", source = "ET2", params = mapOf(key to value)))
    }


    /**
     * Sends the event to EventTracker first, then records the same payload in the analytics log
     * with source "ET2".
     */
    override fun trackEvent(
        scope: PageContext,
        subject: EventSubject,
        data: Map<String, Any?>,
    ) {
        EventTracker.send(scope, subject, data)

        // Data is serialised with Gson only for the log entry, so null values follow Gson's
        // default and are left out of the JSON string.
        logger.addLog(
            AnalyticsLog(
                event = subject.value,
                source = "ET2",
                params = mapOf(
                    "payload" to gson.toJson(data),
                    "contextId" to scope.contextId,
                    "pageviewId" to scope.pageviewId,
                ),
            ),
        )
    }

    /**
     * Created eagerly with the proxy, but nothing in this class registers it with milestoneStream.
     */
    val milestoneLogger = MilestoneLogger()

    /**
     * Inner class so each callback can reach the outer logger, gson and createAnalyticsLog.
     */
    inner class MilestoneLogger : EventMilestone.Callback {
        override fun onEventBuffered(
            currentTime: Timestamp,
            bufferedEvent: BufferedEvent,
        ) {
            logger.addLog(createAnalyticsLog(bufferedEvent.event, "Buffered"))
        }

        override fun onEventUploaded(
            currentTime: Timestamp,
            eventsBatch: List<BufferedEvent>,
            flag: Boolean,
        ) {
            // One log entry per event in the batch, so an empty batch logs nothing and the flag is
            // ignored.
            eventsBatch.forEach {
                logger.addLog(createAnalyticsLog(it.event, "Uploaded"))
            }
        }

        override fun onSession(currentTime: Timestamp, session: Session) {
            logger.addLog(
                AnalyticsLog(
                    event = "Session Start",
                    source = "ET2",
                    params = mapOf("timestamp" to currentTime.toString()),
                ),
            )
        }

        // Sent and flush milestones are deliberately not logged.
        override fun onEventSent(currentTime: Timestamp, event: Event) = Unit

        override fun onFlushEvents(currentTime: Timestamp) = Unit

        override fun onFlush(currentTime: Timestamp) = Unit
    }

    /**
     * The status is folded into the source, for example "ET2 [Uploaded]", which keeps entries for
     * the same event apart.
     */
    private fun createAnalyticsLog(event: Event, eventStatus: String) = AnalyticsLog(
        event = event.subject,
        source = "ET2 [$eventStatus]",
        params = mapOf(
            "payload" to gson.toJson(event.data),
            "contextId" to event.contextId,
            "pageviewId" to event.pageviewId,
        ),
    )

    val milestoneStream = EventMilestoneStream()
}
