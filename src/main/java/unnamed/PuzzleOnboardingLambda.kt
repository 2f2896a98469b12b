/*
 * Zero-argument callback over an onboarding fragment, whose mode picks the action. Modes 0 to 2
 * read strings by key from fragment.Q(), and mode 3 and any other mode end the onboarding; the
 * other modes first send a play event. Modes 0 and 1 throw NullPointerException on a missing key,
 * while mode 2 returns null.
 */
package unnamed

import android.os.Bundle
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.onboarding.PuzzleOnboardingFragment
import com.peltador.games.integrations.et2.compose.PuzzleOnboardingAnalyticsEventSender

class PuzzleOnboardingLambda(
    @JvmField val fragment: PuzzleOnboardingFragment,
    @JvmField val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return fragment.Q().getString("puzzle_id")!!
            }
            1 -> {
                val type = fragment.Q().getString("crossword_type")!!
                // valueOf throws IllegalArgumentException when the stored text names no
                // CrosswordType constant.
                return CrosswordType.valueOf(type)
            }
            2 -> return fragment.Q().getString("bonus_event_name")
            3 -> {
                // The two fragment.k() calls run only when fragment.s() is true; otherwise this
                // mode does nothing.
                if (fragment.s()) {
                    fragment.k().e0("puzzle_onboarding_dismissed", Bundle.EMPTY)
                    fragment.k().T()
                }
                return Unit
            }
            else -> {
                val eventSender: PuzzleOnboardingAnalyticsEventSender = fragment.eventSender
                val pageName = fragment.getPageName()
                // Reading sourceLazy.value computes it on first use, and a value that is not a
                // String fails the cast.
                val source = fragment.sourceLazy.value as String
                val scope: ET2Scope = eventSender.et2Scope
                val interaction = EventSubject.Interaction()
                val element = EventElement("play", pageName, 54)
                ET2PageScope.send(
                    scope,
                    interaction,
                    EventModule(null, null, "editors-note", element, source, null, 635),
                    null,
                    null,
                    12
                )
                // The event goes out before this check, so it is sent even when the k() calls are
                // skipped.
                if (fragment.s()) {
                    fragment.k().e0("puzzle_onboarding_dismissed", Bundle.EMPTY)
                    fragment.k().T()
                }
                return Unit
            }
        }
    }
}
