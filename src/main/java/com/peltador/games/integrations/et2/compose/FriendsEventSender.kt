package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

/**
 * The Friends tab's events, sent on the page in front through [scope].
 */
class FriendsEventSender @Inject constructor(val scope: ET2Scope) {
    /** The error a screen shows, by the name its error-message impression carries. */
    enum class ErrorType {
        LOADING,
        NETWORK,
        ERROR,
        DATE;

        fun analyticsName(): String = name.lowercase()
    }
}
