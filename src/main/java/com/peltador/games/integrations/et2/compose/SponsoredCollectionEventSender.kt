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
     * Title is fixed to "keep-playing", the collection name goes into type, and the pack id goes
     * into moduleName.
     */
    fun sendKeepPlayingImpression(
        gameType: SponsoredCollectionEventGameType,
        packId: String,
        collectionName: String,
    ) {
        scope.sendEvent(
            EventSubject.Impression(),
            EventModule(
                title = "keep-playing",
                type = collectionName,
                section = gameType.trackingName,
                moduleName = packId,
            ),
        )
    }

    /**
     * Mirrors the impression, but the game's tracking name moves to the element attr and the
     * section is "congrats".
     */
    fun sendKeepPlayingClick(
        gameType: SponsoredCollectionEventGameType,
        packId: String,
    ) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                type = GamesEventAsset.SponsoredCollection.assetName,
                section = "congrats",
                moduleName = packId,
                el = EventElement(
                    name = "keep-playing",
                    attr = gameType.trackingName,
                ),
            ),
            EventData(
                action = "click",
            ),
        )
    }
}
