/*
 * Forwards tracking calls to the static EventTracker and mirrors tracked, buffered and uploaded
 * events into the analytics logger. start() initializes EventTracker with the app name, the
 * first-launch flag, the advertising ID source and two milestone callbacks, then attaches the
 * injected stream callbacks to the milestone stream. The key and tracking methods call
 * EventTracker statically and do no initialization of their own. Tracked events are logged with
 * source "ET2", while milestone entries use "ET2 [Buffered]" or "ET2 [Uploaded]".
 */
package com.peltador.crossword.integrations.et2.client

import android.app.Application
import com.google.gson.Gson
import com.peltador.analytics.base.logger.AnalyticsLog
import com.peltador.analytics.base.logger.AnalyticsLogger
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.buffer.db.BufferedEvent
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.reporting.EventMilestone
import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import com.peltador.android.eventtracker.validator.Validator
import io.reactivex.Single

class ET2ProxyImpl(
    private val application: Application,
    private val advertisingIdProvider: Single<String>,
    private val isFirstLaunch: Boolean,
    private val analyticsLogger: AnalyticsLogger,
    private val gson: Gson,
    private val streamCallbacks: Set<EventMilestoneStream.StreamCallback>
) : ET2Proxy {

    private val milestoneLogger = MilestoneLogger()

    /**
     * The same instance is registered with EventTracker in start() and receives the injected
     * stream callbacks.
     */
    private val eventMilestoneStream = EventMilestoneStream()

    override fun start() {
        EventTracker.initialize(
            EventTracker.Builder(application)
                .appName("crosswords-android")
                .firstLaunch(isFirstLaunch)
                .advertisingIdProvider(advertisingIdProvider)
                .addMilestoneCallback(milestoneLogger)
                .addMilestoneCallback(eventMilestoneStream)
                .build()
        )

        // Attaches each injected callback to the stream instance registered with EventTracker
        // above.
        streamCallbacks.forEach { eventMilestoneStream.addStreamCallback(it) }
    }

    override fun clearKey(key: String) {
        EventTracker.removeValue(key)
    }

    override fun setBooleanValue(key: String, value: Boolean) {
        EventTracker.setBoolean(key, value)
    }

    override fun setStringValue(key: String, value: String) {
        EventTracker.setString(key, value)
    }

    override fun trackEventJson(subject: EventSubject, payload: Map<*, *>, pageContext: PageContext) {
        EventTracker.track(pageContext, subject, payload)

        val logs = analyticsLogger
        // Logs the whole payload as one JSON string under "payload", alongside the context and
        // pageview IDs.
        val json = gson.toJson(payload)
        val name = subject.value
        val params = mapOf(
            "payload" to json,
            "contextId" to pageContext.contextId,
            "pageviewId" to pageContext.pageviewId
        )
        logs.log(AnalyticsLog(name, "ET2", params))
    }

    override fun trackEventMap(subject: EventSubject, data: Map<*, *>, pageContext: PageContext) {
        EventTracker.track(pageContext, subject, data)

        val logs = analyticsLogger
        val name = subject.value
        // Unlike trackEventJson, this logs each data entry as its own param. A data key named
        // contextId or pageviewId is replaced by the page context value, because plus keeps the
        // right-hand entry.
        val params = data.plus(
            mapOf(
                "contextId" to pageContext.contextId,
                "pageviewId" to pageContext.pageviewId
            )
        )
        logs.log(AnalyticsLog(name, "ET2", params))
    }

    /**
     * Logs only session starts, buffered events and uploads, and the other milestone hooks do
     * nothing.
     */
    inner class MilestoneLogger : EventMilestone.Callback {
        override fun onEventReceived(timestamp: Timestamp, message: Event) {}

        override fun onEventValidated(timestamp: Timestamp, message: Event, result: Validator.Result) {}

        override fun onEventsQueued(timestamp: Timestamp, count: Int) {}

        /**
         * Logs each uploaded event whether or not the upload succeeded, since success is never
         * checked.
         */
        override fun onEventsUploaded(timestamp: Timestamp, uploaded: List<BufferedEvent>, success: Boolean) {
            uploaded.forEach { analyticsLogger.log(it.event.toAnalyticsLog("Uploaded")) }
        }

        override fun onFlushRequested(timestamp: Timestamp) {}

        override fun onSessionStarted(timestamp: Timestamp, session: Session) {
            analyticsLogger.log(
                AnalyticsLog(
                    "Session Start",
                    "ET2",
                    mapOf("timestamp" to timestamp.toString())
                )
            )
        }

        override fun onEventBuffered(timestamp: Timestamp, message: BufferedEvent, success: Boolean) {
            analyticsLogger.log(message.event.toAnalyticsLog("Buffered"))
        }
    }

    /**
     * Reads gson, so it works only inside this class. The source becomes "ET2 [" + logSource +
     * "]", for example "ET2 [Buffered]".
     */
    fun Event.toAnalyticsLog(logSource: String): AnalyticsLog = AnalyticsLog(
        event = eventName,
        source = "ET2 ["+logSource+"]",
        eventParams = mapOf(
            "payload" to gson.toJson(data),
            "contextId" to contextId,
            "pageviewId" to pageviewId
                )
    )
}
