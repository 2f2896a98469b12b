/*
 * Sends the bonus congrats modal's impression and interactions through the injected ET2Scope, each
 * built as an EventModule from the caller's strings. The two methods put the same arguments into
 * different slots, so a change to one does not carry over to the other.
 */
package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventElement
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

class BonusCongratsAnalyticsEventSender @Inject constructor(
    val scope: ET2Scope,
) {

    /**
     * The trigger fills the module type, the section its label and the name its region.
     */
    fun sendCongratsImpression(name: String, section: String, trigger: String) {
        scope.sendEvent(
            EventSubject.Impression(),
            EventModule(
                "congrats-modal",
                type = trigger,
                label = section,
                region = name,
            ),
        )
    }

    /**
     * Section here fills the element label while the module label is fixed to "congrats", unlike
     * the impression above.
     */
    fun sendCongratsInteraction(
        name: String,
        section: String,
        trigger: String,
        eventName: String,
    ) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(
                type = trigger,
                label = "congrats",
                region = name,
                element = EventElement(
                    name = eventName,
                    label = section,
                ),
            ),
        )
    }
}
