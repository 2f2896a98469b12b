package com.peltador.android.eventtracker

/** Makes the user that events tell of, as it is when asked. */
interface EventTrackerUserGenerator {
    fun buildUser(): User
}
