package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.EventTracker

/**
 * Where event gate batches are posted, under the tracker's endpoint. The event gate's hosts and
 * paths are not in the tree: the same placeholder path stands for both.
 */
enum class EventGateEnvironment(val url: String) {
    PRODUCTION("eventgate"),
    STAGING("eventgate"),
}

/**
 * Converts by matching enum constant names.
 */
fun EventTracker.Environment.toEventGateEnvironment(): EventGateEnvironment =
    EventGateEnvironment.valueOf(name)
