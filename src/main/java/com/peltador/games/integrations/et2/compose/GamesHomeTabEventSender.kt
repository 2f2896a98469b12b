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

class GamesHomeTabEventSender @Inject constructor(val scope: ET2Scope) {
    /**
     * Card size fills moduleName and tab fills type, so the keys do not follow their parameter
     * names.
     */
    fun sendTabClick(
        tab: GameLabel,
        context: InteractionRegion,
        label: String,
        size: ArchiveEntryCardSize,
    ) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                type = tab.value,
                section = context.value,
                moduleName = size.value,
                el = EventElement(
                    name = label,
                    attr = GamesEventAsset.Home.assetName,
                ),
            ),
            EventData(
                action = "click",
            ),
        )
    }

    /**
     * Index is sent as a string in moduleName, starting from whatever base the caller uses.
     */
    fun sendScrollImpression(label: EventGameType, index: Int) {
        scope.sendEvent(
            EventSubject.Impression(),
            EventModule(
                title = label.value,
                type = "scroll-to",
                section = GamesEventAsset.Home.assetName,
                moduleName = index.toString(),
            ),
        )
    }

    /**
     * Built as a raw Mappable rather than an EventModule, so the key names here are the wire
     * format.
     */
    fun sendDateCardInteraction(
        section: String,
        tab: EventGameType,
        dateSource: DateSource?,
        status: LockState?,
    ) {
        scope.sendEvent(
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
                    attr = GamesEventAsset.Home.assetName,
                    name = tab.value,
                ),
                "context" to section,
            ),
        )
    }
}
