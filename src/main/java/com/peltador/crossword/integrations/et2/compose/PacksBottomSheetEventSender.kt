/*
 * Turns actions in the packs bottom sheet into interaction events sent through the injected
 * ET2Scope. Every event has the element section "packs" and an element type specific to the
 * action. The module section is the pack name, or the restore section for restores. Every event
 * except restore also gets a view of "xw" or "minixw", which gameLabel picks from the daily-pack
 * flag.
 */
package com.peltador.crossword.integrations.et2.compose

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.integrations.et2.compose.PackSection

class PacksBottomSheetEventSender(
    private val et2Scope: ET2Scope,
) {
    /**
     * The pack tab label goes into the module type verbatim, spaces and capitals included, e.g.
     * AllPacks gives "All Packs".
     */
    fun logSelectPack(
        packName: String,
        packSection: PackSection,
        isDailyPack: Boolean,
    ) {
        et2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            eventModule = EventModule(
                type = packSection.value,
                view = gameLabel(isDailyPack),
                element = EventElement(
                    type = "select-pack",
                    section = "packs",
                ),
                section = packName
            ),
        )
    }

    fun logBuyNow(
        packName: String,
        isDailyPack: Boolean,
    ) {
        et2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            eventModule = EventModule(
                view = gameLabel(isDailyPack),
                element = EventElement(
                    type = "buy-now",
                    section = "packs",
                ),
                section = packName
            ),
        )
    }

    /**
     * The puzzle id travels in filterValue alongside the pack name.
     */
    fun logSelectPuzzle(
        packName: String,
        isDailyPack: Boolean,
        puzzleId: String,
    ) {
        et2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            eventModule = EventModule(
                view = gameLabel(isDailyPack),
                element = EventElement(
                    type = "select-puzzle",
                    section = "packs",
                ),
                section = packName,
                filterValue = puzzleId
            ),
        )
    }

    /**
     * The section is a free string from the caller, and no daily flag is taken, so no view is set.
     */
    fun logRestorePacks(packRestoreSection: String) {
        et2Scope.sendEvent(
            eventSubject = EventSubject.Interaction(),
            eventModule = EventModule(
                section = packRestoreSection,
                element = EventElement(
                    type = "restore",
                    section = "packs",
                ),
            ),
        )
    }

    /**
     * True maps to "xw" and false to "minixw", the same strings as CrosswordSection's values but
     * written here as literals.
     */
    private fun gameLabel(isDailyPack: Boolean): String = when {
        isDailyPack -> "xw"
        else -> "minixw"
    }
}
