package com.peltador.android.eventtracker.coordinator

import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Timestamp

/**
 * Takes the events sent while it runs and keeps them, in order, until they are flushed. Events
 * sent before [start] or after [stop] are kept too, and go with the next flush.
 */
class DefaultEventCoordinator {
    /** An event as it was sent: its page, subject, data and time. */
    data class PendingEvent(
        val pageContext: PageContext,
        val subject: EventSubject,
        val data: Map<String, Any?>,
        val clientTs: Timestamp,
    )

    private val pending = mutableListOf<PendingEvent>()

    @Volatile
    var isRunning = false
        private set

    fun start() {
        isRunning = true
    }

    fun stop() {
        isRunning = false
    }

    fun send(pageContext: PageContext, subject: EventSubject, data: Map<String, Any?>) {
        synchronized(pending) { pending += PendingEvent(pageContext, subject, data, Timestamp.now()) }
    }

    /** Hands out the kept events and forgets them. */
    fun flush(): List<PendingEvent> = synchronized(pending) { pending.toList().also { pending.clear() } }
}
