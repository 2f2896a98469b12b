package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

/**
 * The Me tab's events, sent on the page in front through [et2Scope].
 */
class MeEventSender @Inject constructor(val et2Scope: ET2Scope) {
    enum class Game { CROSSWORD, WORDLE, STRANDS, CONNECTIONS, SPELLING_BEE }

    /** The regi wall shown to a logged-out user, in the form of the Friends tab's. */
    fun trackRegiwallImpression() {
        et2Scope.sendEvent(EventSubject.Impression(), EventModule("hardregiwall", "welcome", "games-app-me"))
    }
}
