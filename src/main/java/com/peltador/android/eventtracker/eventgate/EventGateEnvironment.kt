package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.EventTracker

/**
 * Converts by matching enum constant names.
 */
fun EventTracker.Environment.toEventGateEnvironment(): EventGateEnvironment =
    EventGateEnvironment.valueOf(name)
