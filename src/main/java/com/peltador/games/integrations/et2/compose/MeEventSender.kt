package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

/**
 * The Me tab's events, sent on the page in front through [et2Scope].
 */
class MeEventSender @Inject constructor(val et2Scope: ET2Scope) {
    /** The game an event is about, by the value its module carries. */
    enum class Game(val value: String) {
        CROSSWORD("crossword"),
        WORDLE("wordle"),
        STRANDS("strands"),
        CONNECTIONS("connections"),
        SPELLING_BEE("spelling-bee"),
    }

    /** The error the stats show, by the name its error-message impression carries. */
    enum class ErrorType(val analyticsName: String) {
        NETWORK("network"),
        ERROR("error"),
        LOADING("loading"),
    }

    /** The stats' error (or loading) message, in the form of the Friends tab's. */
    fun sendError(errorType: ErrorType) {
        et2Scope.sendEvent(EventSubject.Impression(), EventModule("error-message", errorType.analyticsName, "games-app-me"))
    }

    /**
     * A badge opened from the stats: its game, id, level (-1 unearned), earned date and progress;
     * what does not apply to the badge is an empty string.
     */
    fun sendBadgeDetailEvent(game: Game, badgeId: String, level: String, date: String, progress: String) {
        et2Scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                label = game.value,
                element = EventElement(name = "badge", context = "games-app-me"),
                meta_data = mapOf("badge_id" to badgeId, "level" to level, "date" to date, "progress" to progress),
            ),
        )
    }

    /** The regi wall shown to a logged-out user, in the form of the Friends tab's. */
    fun trackRegiwallImpression() {
        et2Scope.sendEvent(EventSubject.Impression(), EventModule("hardregiwall", "welcome", "games-app-me"))
    }
}
