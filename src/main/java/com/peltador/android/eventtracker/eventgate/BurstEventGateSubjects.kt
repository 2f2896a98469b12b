package com.peltador.android.eventtracker.eventgate

/**
 * A set of EventGate subjects that require a burst upload.
 */
internal object BurstEventGateSubjects {
    /**
     * Each burst subject must also appear in SupportedEventGateSubjects.
     */
    val burstSubjects =
        setOf(
            "push_notification_delivery",
        )
}
