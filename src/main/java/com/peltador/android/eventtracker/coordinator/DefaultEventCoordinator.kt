package com.peltador.android.eventtracker.coordinator

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.agent.DefaultAgentProvider
import com.peltador.android.eventtracker.buffer.DefaultEventBuffer
import com.peltador.android.eventtracker.buffer.DefaultEventReporter
import com.peltador.android.eventtracker.buffer.ValidationStatus
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.eventgate.EventGateEventStream
import com.peltador.android.eventtracker.eventgate.EventGateMilestone
import com.peltador.android.eventtracker.eventgate.SupportedEventGateSubjects
import com.peltador.android.eventtracker.eventgate.transport.EventGateTransport
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.PreviousEventIds
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.reporting.EventMilestone
import com.peltador.android.eventtracker.session.SessionProvider
import com.peltador.android.eventtracker.state.DefaultAppStateProvider
import com.peltador.android.eventtracker.threading.DefaultDispatchers
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Turns what is sent into events and buffers them; its reporter uploads the buffer, and the
 * event gate's transport takes the subjects the event gate supports (a push delivery). Events sent
 * before [start] (or to a coordinator that [EventTracker.Builder] did not build) are kept in
 * order, and go to the buffer when it starts.
 */
class DefaultEventCoordinator {
    /** An event as it was sent: its page, subject, data and time. */
    data class PendingEvent(
        val pageContext: PageContext,
        val subject: EventSubject,
        val data: Map<String, Any?>,
        val clientTs: Timestamp,
    )

    @Inject lateinit var configuration: EventTracker.Configuration
    @Inject lateinit var sessionProvider: SessionProvider
    @Inject lateinit var agentProvider: DefaultAgentProvider
    @Inject lateinit var appStateProvider: DefaultAppStateProvider
    @Inject lateinit var eventBuffer: DefaultEventBuffer
    @Inject lateinit var eventReporter: DefaultEventReporter
    @Inject lateinit var coroutineDispatchers: DefaultDispatchers
    @Inject lateinit var secureDeviceId: String
    @Inject lateinit var eventGateTransport: EventGateTransport
    @Inject internal lateinit var eventGateEventStream: EventGateEventStream

    private val pending = mutableListOf<PendingEvent>()
    private val captureMutex = Mutex()
    private var scope: CoroutineScope? = null
    private var previousIds: PreviousEventIds? = null

    @Volatile
    var isRunning = false
        private set

    private val isInjected get() = this::configuration.isInitialized

    fun start() {
        isRunning = true
        if (!isInjected) return
        val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io).also { scope = it }
        eventReporter.start(scope)
        scope.launch { capturePending() }
    }

    fun stop() {
        isRunning = false
        if (!isInjected) return
        eventReporter.stop()
        scope?.cancel()
        scope = null
    }

    fun send(pageContext: PageContext, subject: EventSubject, data: Map<String, Any?>) {
        synchronized(pending) { pending += PendingEvent(pageContext, subject, data, Timestamp.now()) }
        if (isRunning) scope?.launch { capturePending() }
    }

    /** What becomes of the event gate's events (buffered, uploaded); none for a coordinator not built. */
    internal fun milestoneFlow(): Flow<EventGateMilestone> =
        if (isInjected) eventGateEventStream.milestones else emptyFlow()

    /** Hands out the events kept and not yet buffered, and forgets them. */
    fun takePending(): List<PendingEvent> = synchronized(pending) { pending.toList().also { pending.clear() } }

    /**
     * Buffers what is kept and uploads the buffer; false when an upload failed, or when the
     * coordinator was not built (its events stay kept).
     */
    suspend fun flush(): Boolean {
        if (!isInjected) return false
        capturePending()
        return eventReporter.report()
    }

    private suspend fun capturePending() = captureMutex.withLock {
        takePending().forEach { sent ->
            val event = createEvent(sent)
            previousIds = PreviousEventIds(event.contextId, event.pageviewId, event.eventId)
            EventMilestone.onEventSent(sent.clientTs, event)
            if (event.subject in SupportedEventGateSubjects.supportedSubjects) {
                eventGateTransport.sendEvent(event, info = null, state = null)
            } else {
                eventBuffer.captureEvent(event, ValidationStatus.VALID)
            }
        }
    }

    private fun createEvent(sent: PendingEvent) = Event(
        contextId = sent.pageContext.contextId,
        pageviewId = sent.pageContext.pageviewId,
        previousIds = previousIds,
        eventId = UUID.randomUUID().toString(),
        clientLib = EventTracker.CLIENT_LIB,
        sourceApp = configuration.appName,
        how = EventTracker.HOW,
        clientTs = sent.clientTs,
        agent = agentProvider.get(),
        session = sessionProvider.getSession(sent.clientTs),
        subject = sent.subject.value,
        metadata = configuration.metadata,
        state = appStateProvider.get(),
        data = sent.data,
        deviceToken = null,
        secureDeviceId = secureDeviceId,
    )
}
