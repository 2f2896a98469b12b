package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

class SponsoredCollectionEventSender @Inject constructor(
    val scope: ET2Scope,
) {

    /**
     * Name is fixed to "keep-playing", the collection name goes into type, and the pack id goes
     * into label.
     */
    fun sendKeepPlayingImpression(
        gameType: SponsoredCollectionEventGameType,
        packId: String,
        collectionName: String,
    ) {
        scope.sendEvent(
            EventSubject.Impression(),
            EventModule(
                name = "keep-playing",
                type = collectionName,
                region = gameType.trackingName,
                label = packId,
            ),
        )
    }

    /**
     * Mirrors the impression, but the game's tracking name moves to the element context and the
     * region is "congrats".
     */
    fun sendKeepPlayingClick(
        gameType: SponsoredCollectionEventGameType,
        packId: String,
    ) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                type = EventGameType.Collection.eventName,
                region = "congrats",
                label = packId,
                element = EventElement(
                    name = "keep-playing",
                    context = gameType.trackingName,
                ),
            ),
            EventData(
                action = "click",
            ),
        )
    }
}
