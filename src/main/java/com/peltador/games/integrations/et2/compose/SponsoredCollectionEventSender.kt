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

    /**
     * The hub's sales call to action: [entitlementType] names what the tapped CTA leads to
     * (registration or a subscription), not the user's current status.
     */
    fun trackHubCtaTap(
        entitlementType: SponsoredCollectionEntitlementType,
        collectionId: String?,
    ) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                type = EventGameType.Collection.eventName,
                region = "hub",
                label = collectionId,
                element = EventElement(
                    name = "sales-cta",
                    context = entitlementType.trackingName,
                ),
            ),
            EventData(
                action = "click",
            ),
        )
    }

    /**
     * The hub's completion per game type, sent once a hub visit: each stat as
     * "<game>:<completed>/<available>", joined by commas in the order given.
     */
    fun trackHubStats(
        stats: List<SponsoredCollectionHubStat>,
        collectionId: String?,
    ) {
        scope.sendEvent(
            EventSubject.Impression(),
            EventModule(
                name = "hub-stats",
                type = EventGameType.Collection.eventName,
                region = "hub",
                label = collectionId,
            ),
            EventData(
                name = "completion",
                value = stats.joinToString(",") { "${it.gameType.trackingName}:${it.completed}/${it.available}" },
            ),
        )
    }

    /** The hub's impression, sent once a hub visit. */
    fun trackHubImpression(collectionId: String?) {
        scope.sendEvent(
            EventSubject.Impression(),
            EventModule(
                name = GamesEventAsset.SponsoredCollection.section,
                type = EventGameType.Collection.eventName,
                region = "hub",
                label = collectionId,
            ),
        )
    }

    /** A tap on one of the hub's puzzles: the element names the game, its label the puzzle. */
    fun trackInteractionBlock(
        eventAsset: GamesEventAsset,
        eventElement: String,
        collectionId: String?,
        gameId: String,
    ) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                type = EventGameType.Collection.eventName,
                region = eventAsset.section,
                label = collectionId,
                element = EventElement(
                    name = eventElement,
                    label = gameId,
                ),
            ),
            EventData(
                action = "click",
            ),
        )
    }
}
