/*
 * Sends the feature awareness modal's click interaction through the injected ET2Scope.
 */
package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

class GamesFamEventSender @Inject constructor(val scope: ET2Scope) {
    fun sendFeatureAwarenessClick(
        dialogId: String,
        dialogName: String,
        elementName: String,
    ) {
        // The dialog name goes into the module type and the dialog id into its title, and the
        // element name names the element. The element's attr and the module section are fixed
        // strings.
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                type = dialogName,
                el = EventElement(
                    name = elementName,
                    attr = "games-app-home",
                ),
                title = dialogId,
                section = "feature-awareness-modal",
            ),
            EventData(
                action = "click",
            ),
        )
    }
}
