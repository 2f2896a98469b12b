package com.peltador.android.eventtracker.state

/** Whether the app is in front of the user, under the name events carry. */
enum class StackPosition(val value: String) {
    FOREGROUND("foreground"),
    BACKGROUND("background"),
}
