/*
 * Publishes timestamped milestones for buffered events and upload attempts on a shared flow that
 * any number of collectors can read.
 */
package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.model.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A simple stream of basic information about the status of EventGate events.
 */
internal class EventGateEventStream {

    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Late collectors receive the last 250 milestones. tryEmit never suspends: when lagging
     * collectors leave the buffer full, it returns false and the milestone is dropped.
     */
    private val _milestones = MutableSharedFlow<EventGateMilestone>(replay = 250, extraBufferCapacity = 250)
    val milestones: SharedFlow<EventGateMilestone> = _milestones

    fun emitBuffered(event: Event) {
        _milestones.tryEmit(EventGateMilestone.Buffered(timestamp = clock.invoke(), event = event))
    }

    fun emitUploaded(
        batchSize: Int,
        statusCode: Int?,
        succeeded: Boolean,
    ) {
        val milestone = EventGateMilestone.Uploaded(
            timestamp = clock.invoke(),
            batchSize = batchSize,
            succeeded = succeeded,
            statusCode = statusCode,
        )
        _milestones.tryEmit(milestone)
    }
}
