package com.peltador.android.eventtracker.eventgate

/**
 * A set of EventGate subjects that are currently supported.
 */
internal object SupportedEventGateSubjects {
    /**
     * Subjects outside this set are not treated as supported EventGate subjects.
     */
    val supportedSubjects =
        setOf(
            "session_start",
            "session_update",
            "push_notification_delivery",
        )
}
