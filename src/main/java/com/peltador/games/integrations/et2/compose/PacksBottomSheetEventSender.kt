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
            eventSubject = EventSubject.Interaction(),
            eventData = EventModule(
                type = entryPoint,
                el = EventElement(
                    name = "restore",
                    attr = "packs",
                ),
            ),
        )
    }
}
