package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

/**
 * Events of the puzzle welcome moment: its log-in and register buttons, and the call-to-action
 * buttons of a sponsored collection's puzzle.
 */
class WelcomeMomentEventSender @Inject constructor(
    val scope: ET2Scope,
) {
    /**
     * An account button tapped on the welcome moment; [gameType] is the page's game or the bonus
     * variant's key.
     */
    fun welcomeMoment(puzzleId: String, gameType: String, authSource: AuthSource) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                element = EventElement(name = authSource.value, context = gameType),
                label = puzzleId,
            ),
            EventData(action = "click"),
        )
    }

    /**
     * A call-to-action of a sponsored collection's puzzle; the date, when known, says whether it is
     * today's puzzle or an archive one.
     */
    fun collectionCtaClick(
        puzzleId: String,
        gameType: EventGameType,
        dateSource: DateSource?,
        collectionName: String,
        assetName: String,
    ) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                name = assetName,
                region = collectionName,
                context = dateSource?.source,
                element = EventElement(name = gameType.eventName, label = puzzleId, context = dateSource?.date?.toString()),
            ),
            EventData(action = "click"),
        )
    }
}
