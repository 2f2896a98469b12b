package com.peltador.android.eventtracker.model

/** Where the app stood when the event was made: "foreground" or "background". */
data class State(val stack: String)
