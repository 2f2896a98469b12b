package com.peltador.games.integrations.statsig.parameters

import java.time.Instant

/**
 * Represents the concrete time window during which messages can be shown.
 */
public data class DuolingoMessagingWindow(
    val start: Instant,
    val end: Instant,
) {
    init {
        // Equal instants are allowed, giving an empty window; an end before start throws
        // IllegalArgumentException.
        require(end >= start)
    }

    /** The window includes its start and excludes its end, so equal instants hold nothing. */
    fun contains(instant: Instant): Boolean = instant >= start && instant < end
}
