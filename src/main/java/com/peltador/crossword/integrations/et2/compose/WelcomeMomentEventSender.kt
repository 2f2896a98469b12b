/*
 * Records welcome-screen events through the injected ET2Scope. The login and primary-action
 * methods send interactions with view "welcome", the chosen enum's value as element type, the game
 * type's value as element section and the puzzle id as filter value. The progress-modal method
 * sends an impression instead and carries no puzzle id.
 */
package com.peltador.crossword.integrations.et2.compose

import com.peltador.games.integrations.et2.compose.PrimarySource

import com.peltador.games.integrations.et2.compose.ProgressSource

import com.peltador.games.integrations.et2.compose.AuthSource

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

class WelcomeMomentEventSender(
    private val eT2Scope: ET2Scope,
) {
    fun logLoginWelcome(
        puzzleId: String,
        gameType: GameType,
        authSource: AuthSource,
    ) {
        eT2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            eventModule = EventModule(
                view = "welcome",
                element = EventElement(
                    type = authSource.value,
                    section = gameType.value,
                ),
                filterValue = puzzleId
            ),
        )
    }

    /**
     * Differs from logLoginWelcome only in which enum supplies the element type; GameType.Mini
     * puts "mini-page" in the element section.
     */
    fun logPrimarySourceWelcome(
        puzzleId: String,
        gameType: GameType,
        primarySource: PrimarySource,
    ) {
        eT2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            eventModule = EventModule(
                view = "welcome",
                element = EventElement(
                    type = primarySource.value,
                    section = gameType.value,
                ),
                filterValue = puzzleId
            ),
        )
    }

    fun logProgressModal(
        gameType: GameType,
        isRegistered: Boolean,
        progressSource: ProgressSource,
    ) {
        // Section is "register" only for unregistered players and null otherwise; the game type
        // fills view and the source fills filterValue, e.g. WelcomeBack gives "welcome-back".
        eT2Scope.sendEvent(
            eventSubject = EventSubject.Impression(),
            eventModule = EventModule(
                type = "welcome-modal",
                section = if (!isRegistered) "register" else null,
                view = gameType.value,
                filterValue = progressSource.value,
            ),
        )
    }
}
