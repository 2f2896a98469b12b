package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

/**
 * Reports the app's theme: the application sends the system theme on every start or return to
 * the foreground; AppThemeManager sends the user's choice through et2Scope.
 */
class DarkModeEventSender @Inject constructor(val et2Scope: ET2Scope) {

    fun send(isDarkMode: Boolean) {
        et2Scope.sendEvent(
            EventSubject.Impression(),
            EventModule(
                element = EventElement("dark-mode", context = "games-app"),
                label = if (isDarkMode) "dark" else "light",
            ),
        )
    }
}
