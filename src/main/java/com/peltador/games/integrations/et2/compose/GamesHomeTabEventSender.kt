package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class GamesHomeTabEventSender @Inject constructor(val et2Scope: ET2Scope) {
    /**
     * Card size fills the context and tab the label, so the keys do not follow their parameter
     * names.
     */
    fun sendTabClick(
        tab: GameLabel,
        context: InteractionRegion,
        label: String,
        size: ArchiveEntryCardSize,
    ) {
        et2Scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                label = tab.value,
                region = context.value,
                context = size.value,
                element = EventElement(
                    name = label,
                    context = GamesEventAsset.Home.section,
                ),
            ),
            EventData(
                action = "click",
            ),
        )
    }

    /**
     * Index is sent as a string in the context, starting from whatever base the caller uses.
     */
    fun sendScrollImpression(label: EventGameType, index: Int) {
        et2Scope.sendEvent(
            EventSubject.Impression(),
            EventModule(
                name = label.eventName,
                label = "scroll-to",
                region = GamesEventAsset.Home.section,
                context = index.toString(),
            ),
        )
    }

    /**
     * Built as a raw Mappable rather than an EventModule, so the key names here are the wire
     * format.
     */
    fun sendDateCardInteraction(
        section: String?,
        tab: EventGameType,
        dateSource: DateSource?,
        status: LockState?,
    ) {
        et2Scope.sendEvent(
            EventSubject.Interaction(),
            Mappable(
                "label" to status?.value,
                "name" to dateSource?.let {
                    // Formatted with Locale.US so the digits stay ASCII whatever the device
                    // locale.
                    dateSource.date.let { date ->
                        Mappable(
                            "date" to date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)),
                            "t" to dateSource.source,
                        )
                    }
                },
                "element" to EventElement(
                    context = GamesEventAsset.Home.section,
                    name = tab.eventName,
                ),
                "context" to section,
            ),
        )
    }

    /** The dynamic crossplay card was tapped; the card's state is the context. */
    fun trackDynamicCrossplayClicked(variantName: String, inviterUserId: Number?) {
        sendHomeEvent(
            EventSubject.Interaction(),
            EventGameType.Crossplay.eventName,
            label = "click",
            context = variantName,
            detail = inviterUserId?.let { Mappable("sender_regi_id" to it.toInt()) },
        )
    }

    fun trackHeadlineCardClicked(card: HeadlineCardEventData) =
        sendHomeEvent(EventSubject.Interaction(), HEADLINE_CARD, label = "click", context = card.toContext())

    fun trackHeadlineCardShown(card: HeadlineCardEventData) =
        sendHomeEvent(EventSubject.Impression(), HEADLINE_CARD, label = "scroll-to", context = card.toContext())

    /** The order of the headline cards, each as index:name, in one impression. */
    fun trackHeadlineSectionOrder(cards: List<HeadlineCardEventData>) =
        sendHomeEvent(
            EventSubject.Impression(),
            "headline-section",
            label = "scroll-to",
            context = cards.joinToString(",") { it.toContext() },
        )

    fun trackLoadingScreenShown() =
        sendHomeEvent(EventSubject.Impression(), "headline-loading", label = "scroll-to")

    fun trackBotCardImpression(gameType: EventGameType) =
        sendHomeEvent(EventSubject.Impression(), "${gameType.eventName}-bot", label = "scroll-to")

    /** A bot card was tapped; its copy is the label and the tapped region the context. */
    fun trackPlayBotEntryPointClicked(gameType: EventGameType, region: InteractionRegion, copy: String) =
        sendHomeEvent(EventSubject.Interaction(), "${gameType.eventName}-bot", label = copy, context = region.value)

    /**
     * Home tab events in the form of the crossplay card's impression: the name, the home section
     * as region, then label, context and detail.
     */
    private fun sendHomeEvent(
        subject: EventSubject,
        name: String,
        label: String? = null,
        context: String? = null,
        detail: Mappable? = null,
    ) {
        et2Scope.sendEvent(
            subject,
            Mappable(
                "name" to name,
                "region" to GamesEventAsset.Home.section,
                "label" to label,
                "context" to context,
                "detail" to detail,
            ),
        )
    }

    private fun HeadlineCardEventData.toContext() = "$index:$cardName"

    private companion object {
        const val HEADLINE_CARD = "headline-card"
    }
}
