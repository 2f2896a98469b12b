package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

/**
 * Sends the home tab's bonus hub card events; the screens send the hub's own events through
 * [scope] directly.
 */
class BonusHubEventSender @Inject constructor(val scope: ET2Scope) {
    /**
     * The card came into view; [dropType] ("new-drop" or "bau") is the context, as in the other
     * scroll-to impressions of the home tab.
     */
    fun trackBonusHubScrolledTo(dropType: String) {
        scope.sendEvent(
            EventSubject.Impression(),
            Mappable(
                "name" to BONUS_HUB,
                "region" to GamesEventAsset.Home.section,
                "label" to "scroll-to",
                "context" to dropType,
            ),
        )
    }

    fun trackBonusHubCardClicked() {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(element = EventElement(BONUS_HUB, context = GamesEventAsset.Home.section)),
            EventData(action = "click"),
        )
    }

    private companion object {
        const val BONUS_HUB = "bonus-hub"
    }
}
