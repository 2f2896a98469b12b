package com.peltador.android.eventtracker.eventgate.transport

import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventGateInfo

/**
 * Sealed, so every implementation must live in this package's module.
 */
sealed interface EventGateTransport {
    /** Buffers [event] and schedules an upload; with an [info] it goes to the general endpoint. */
    fun sendEvent(event: Event, info: EventGateInfo?, state: Map<String, Any?>?)
}
