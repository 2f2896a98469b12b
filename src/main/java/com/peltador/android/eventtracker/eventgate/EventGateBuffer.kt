package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEvent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventGateInfo

/**
 * Abstraction over buffering; the module supplies DefaultEventGateBuffer.
 */
internal interface EventGateBuffer {
    suspend fun insert(event: Event, info: EventGateInfo?, state: Map<String, Any?>?)

    /** Drops the oldest events beyond [limit]; returns how many were dropped. */
    suspend fun trim(limit: Int): Int

    /** The buffered events, oldest first; they stay buffered until [delete]. */
    suspend fun drain(): List<EventGateBufferedEvent>

    suspend fun delete(events: List<EventGateBufferedEvent>)
}
