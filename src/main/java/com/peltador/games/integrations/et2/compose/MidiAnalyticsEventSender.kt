package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.EventData
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import javax.inject.Inject

/**
 * The Midi victory screen's events; its impressions are sent straight through [scope].
 */
class MidiAnalyticsEventSender @Inject constructor(
    val scope: ET2Scope,
) {
    /** The answer to the push notifications dialog of the congrats modal: allow or deny. */
    fun sendAllowDenyEvent(accepted: Boolean, source: String, pageName: String) {
        scope.sendEvent(
            EventSubject.Interaction(),
            EventModule(name = "congrats-modal", context = "daily-push-on", label = pageName, region = source),
            EventData(action = if (accepted) "allow" else "deny"),
        )
    }
}
