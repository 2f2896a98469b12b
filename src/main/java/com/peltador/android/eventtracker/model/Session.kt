package com.peltador.android.eventtracker.model

/** The app session an event falls in: its index on this device, its start and its id. */
data class Session(val sessionIndex: Int, val sessionTimestamp: Timestamp, val sessionId: String?)
