/*
 * Builds home-tab analytics events and hands each one to the injected ET2Scope. Each method maps
 * typed arguments (enum string values, banner copy, a date source) to an interaction or impression
 * subject plus either an EventModule or a hierarchy Mappable. Several of them tag their element
 * with the home asset's section. The class holds no state but the scope, so calls can come in any
 * order, and flush is forwarded to the scope.
 */
package com.peltador.crossword.integrations.et2.compose

import com.peltador.games.integrations.et2.compose.LockState

import com.peltador.games.integrations.et2.compose.EventGameType

import com.peltador.games.integrations.et2.compose.GamesEventAsset

import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Each method except flush makes exactly one sendEvent call on the shared scope.
 */
class GamesHomeTabEventSender(
    private val et2Scope: ET2Scope,
) {
    /**
     * Sends an interaction with a default EventModule, so no section, view or element is attached.
     */
    fun logHomeInteraction() {
        et2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            eventModule = EventModule()
        )
    }

    /**
     * Only the enums' string values are sent: Wordle tapped in the carousel gives section "wordle"
     * and view "carousel", and the element section is "games-app-home" from the home asset.
     */
    fun logArchiveTap(
        section: ArchiveGameLabel,
        region: ArchiveRegion
    ) {
        et2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            eventModule = EventModule(
                section = section.value,
                view = region.value,
                element = EventElement(
                    type = "archive",
                    section = GamesEventAsset.Home.section,
                ),
            ),
        )
    }

    /**
     * Uses the archive tap's element layout, but with type "packs" and no view;
     * CrosswordSection.Mini gives section "minixw".
     */
    fun logPacksTap(section: CrosswordSection) {
        et2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            eventModule = EventModule(
                section = section.value,
                element = EventElement(
                    type = "packs",
                    section = GamesEventAsset.Home.section
                ),
            ),
        )
    }

    fun logGameLockTap(
        eventGameType: EventGameType,
        dateSource: DateSource?,
        lockState: LockState,
    ) {
        // Sends hierarchyData rather than an EventModule, putting label, name and element directly
        // into the map.
        et2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            hierarchyData = Mappable(
                "label" to lockState.value,
                "name" to dateSource?.let {
                    Mappable(
                        "date" to it.date.format(
                            DateTimeFormatter.ofPattern(
                                "yyyy-MM-dd",
                                Locale.US
                            )
                        ),
                        "t" to it.source
                    )
                },
                "element" to EventElement(
                    type = eventGameType.value,
                    section = GamesEventAsset.Home.section,
                ),
            ),
        )
    }

    /**
     * The order is sent as text in filterValue, so region 3 becomes "3"; the home section goes in
     * view, not section.
     */
    fun logScrollTo(
        eventGameType: EventGameType,
        regionOrder: Int
    ) {
        et2Scope.sendEvent(
            eventSubject = EventSubject.Impression(),
            eventModule = EventModule(
                type = eventGameType.value,
                section = "scroll-to",
                view = GamesEventAsset.Home.section,
                filterValue = regionOrder.toString()
            ),
        )
    }

    /**
     * The impression name fills both the module type and the content type, with the copy as
     * section.
     */
    fun sendBannerImpression(
        bannerImpressionName: String,
        bannerCopy: String
    ) {
        et2Scope.sendEvent(
            eventSubject = EventSubject.Impression(),
            eventModule = EventModule(
                type = bannerImpressionName,
                section = bannerCopy
            ),
            eventData = EventData(
                contentType = bannerImpressionName
            )
        )
    }

    fun sendBannerInteraction(
        bannerInteractionName: String,
        bannerCopy: String
    ) {
        // Like the lock tap, this sends hierarchyData, with the banner copy as label; the
        // interaction name also becomes the content type.
        et2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            hierarchyData = Mappable(
                "label" to bannerCopy,
                "element" to EventElement(
                    type = bannerInteractionName,
                    section = GamesEventAsset.Home.section
                )
            ),
            eventData = EventData(
                contentType = bannerInteractionName,
                interaction = "tab"
            )
        )
    }

    fun sendSubscriptionBannerImpression(bannerCopy: String) {
        // Writes the home section as the literal "games-app-home" rather than reading it from
        // GamesEventAsset.Home.
        et2Scope.sendEvent(
            eventSubject = EventSubject.Impression(),
            eventModule = EventModule(
                type = "subscription banner",
                section = bannerCopy,
                view = "games-app-home"
            ),
            eventData = EventData(contentType = "games banner")
        )
    }

    /**
     * Takes no arguments and every field is fixed, so each tap sends the same event.
     */
    fun sendSubscribeTap() {
        et2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            eventModule = EventModule(
                type = "subscription banner",
                section = "subscribe cta",
                element = EventElement(
                    type = "subscribe",
                    section = "games-app-home"
                )
            ),
            eventData = EventData(
                contentType = "games banner",
                interaction = "tap"
            )
        )
    }

    /**
     * Delegates straight to the scope's flush; this class keeps nothing of its own.
     */
    fun flush() {
        et2Scope.flush()
    }
}
