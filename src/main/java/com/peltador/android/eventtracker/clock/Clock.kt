package com.peltador.android.eventtracker.clock

import com.peltador.android.eventtracker.model.Timestamp

/** The event tracker's clock: the device's. */
object Clock {
    fun now(): Timestamp = Timestamp.now()
}
