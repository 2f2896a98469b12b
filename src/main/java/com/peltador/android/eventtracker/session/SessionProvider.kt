package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp

/** Gives the session an event made at a time falls in, starting a new one when it is due. */
interface SessionProvider {
    fun getSession(timestamp: Timestamp): Session
}
