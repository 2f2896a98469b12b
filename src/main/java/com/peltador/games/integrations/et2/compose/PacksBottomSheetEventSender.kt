package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

class PacksBottomSheetEventSender @Inject constructor(
    private val scope: ET2Scope,
) {

    /**
     * The entry point goes into the module type, and the element is fixed as restore/packs.
     */
    fun sendRestoreInteraction(entryPoint: String) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                type = entryPoint,
                element = EventElement(
                    name = "restore",
                    context = "packs",
                ),
            ),
        )
    }

    /**
     * A pack picked in the packs sheet: the list it was picked from goes into the module type, the
     * pack's name into its context and the game into its label, as for [logBuyNow].
     */
    fun logSelectPack(packName: String, packSection: PackSection, isDailyPack: Boolean) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                type = packSection.value,
                context = packName,
                label = if (isDailyPack) "xw" else "minixw",
                element = EventElement(
                    name = "select-pack",
                    context = "packs",
                ),
            ),
        )
    }

    /**
     * The pack's name goes into the module context and the game into its label; any pack that is
     * not daily is labelled "minixw".
     */
    fun logBuyNow(packName: String, isDailyPack: Boolean) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                context = packName,
                label = if (isDailyPack) "xw" else "minixw",
                element = EventElement(
                    name = "buy-now",
                    context = "packs",
                ),
            ),
        )
    }
}
