/*
 * Holds one eventgate_events row, with the event and extras still as stored text.
 */
package com.peltador.android.eventtracker.eventgate.db

internal data class EventGateBufferedEventRawRow(
    val id: Long,
    val created: Long,
    val event: String,
    val generalExtras: String?,
)
