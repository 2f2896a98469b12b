/*
 * Holds a process-wide list of Callback listeners and relays each tracking milestone to all of
 * them in list order, synchronously on the calling thread.
 */
package com.peltador.android.eventtracker.reporting

import com.peltador.android.eventtracker.buffer.db.BufferedEvent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp

/**
 * Static registry of [Callback]s that are notified of event tracking milestones.
 */
abstract class EventMilestone {
    companion object {
        @JvmField
        var callbacks = mutableListOf<Callback>()
        /**
         * Forwards to onSession; in this and every dispatcher here, an exception thrown by one
         * callback stops delivery to the callbacks after it in the list.
         */
        fun dispatchSession(timestamp: Timestamp, session: Session) {
            callbacks.forEach { it.onSession(timestamp, session) }
        }

        fun onEventBuffered(timestamp: Timestamp, event: BufferedEvent) =
            callbacks.forEach { it.onEventBuffered(timestamp, event) }

        fun onEventUploaded(timestamp: Timestamp, events: List<BufferedEvent>, complete: Boolean) =
            callbacks.forEach { it.onEventUploaded(timestamp, events, complete) }

        fun onEventSent(timestamp: Timestamp, event: Event) = callbacks.forEach { it.onEventSent(timestamp, event) }

        fun onFlush(timestamp: Timestamp) = callbacks.forEach { it.onFlush(timestamp) }

        fun onFlushEvents(timestamp: Timestamp) = callbacks.forEach { it.onFlushEvents(timestamp) }
    }

    /**
     * Every method is abstract, so each listener must implement all six, including onFlushEvents.
     */
    interface Callback {
        fun onFlush(timestamp: Timestamp)
        fun onEventSent(timestamp: Timestamp, event: Event)
        fun onEventUploaded(timestamp: Timestamp, events: List<BufferedEvent>, complete: Boolean)
        fun onFlushEvents(timestamp: Timestamp)

        fun onSession(timestamp: Timestamp, session: Session)
        fun onEventBuffered(timestamp: Timestamp, event: BufferedEvent)
    }
}
