/*
 * Forwards credential manager analytics to an AnalyticsEventSink: one impression event, and one
 * interaction event that is either an exit or a login result. Each event is built with empty ET2
 * page metadata.
 */
package com.peltador.games.integrations.subauth.client

import com.peltador.android.subauth.core.auth.analytics.CredentialManagerEventTracker
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.app.CredentialManagerImpression
import com.peltador.games.integrations.analytics.base.events.app.CredentialManagerInteraction
import com.peltador.games.integrations.et2.models.ET2PageMeta

/**
 * Holds no state beyond the sink, and each call sends exactly one event.
 */
class CredentialManagerEventTrackerImpl(private val analyticsEventObserver: AnalyticsEventSink) : CredentialManagerEventTracker {

    override fun sendCredentialManagerImpression() {
        analyticsEventObserver
            .send(CredentialManagerImpression.create(ET2PageMeta.empty()))
    }

    /**
     * login is forwarded as is, letting one interaction event record both outcomes; null is an exit.
     */
    override fun sendCredentialManagerInteraction(login: Boolean?) {
        // For example, false yields createLogin(false, …) and not an exit.
        analyticsEventObserver
            .send(
                if (login == null) CredentialManagerInteraction.createExit(ET2PageMeta.empty())
                else CredentialManagerInteraction.createLogin(login, ET2PageMeta.empty())
            )
    }
}
