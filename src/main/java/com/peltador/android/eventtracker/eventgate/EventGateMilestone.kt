/*
 * The two kinds of milestone on the event stream: an event was buffered, or a batch upload
 * finished, along with its outcome.
 */
package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.model.Event

internal sealed class EventGateMilestone(val timestamp: Long) {

    class Buffered(timestamp: Long, val event: Event) :
        EventGateMilestone(timestamp)

    class Uploaded(
        timestamp: Long,
        val batchSize: Int,
        val succeeded: Boolean,
        val statusCode: Int?,
    ) : EventGateMilestone(timestamp)
}
