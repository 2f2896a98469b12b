/*
 * Analytics event that holds just an ET2PageMeta; the companion create factory only forwards its
 * argument to the constructor.
 */
package com.peltador.games.integrations.analytics.base.events.app

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta

class CredentialManagerImpression(val pageMeta: ET2PageMeta) : AnalyticsEvent {

    companion object {
        fun create(meta: ET2PageMeta): CredentialManagerImpression {
            return CredentialManagerImpression(meta)
        }
    }
}
