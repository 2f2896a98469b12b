package com.peltador.android.eventtracker.eventgate

/**
 * Abstraction over buffering; the module supplies DefaultEventGateBuffer.
 */
internal interface EventGateBuffer {
}
