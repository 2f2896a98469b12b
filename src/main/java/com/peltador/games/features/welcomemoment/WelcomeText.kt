/*
 * Sealed set of text sources for the welcome screen, turned into styled strings by
 * toAnnotatedString; Res takes at most one format argument.
 */
package com.peltador.games.features.welcomemoment

import androidx.annotation.StringRes

sealed interface WelcomeText {
    data class Res(
        @param:StringRes val id: Int,
        internal val formatArg: Any? = null
    ) : WelcomeText

    data class Lines(val ids: List<Int>) : WelcomeText

    data class Raw(val value: String) : WelcomeText

    data class StreakReminder(val streakCount: Int) : WelcomeText
}
