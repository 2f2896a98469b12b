/*
 * Analytics event holding a category, an action, an optional enabled flag and an ET2PageMeta,
 * normally built through two companion factories that fix the strings.
 */
package com.peltador.games.integrations.analytics.base.events.app

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta

class CredentialManagerInteraction(val category: String,
                                   val action: String,
                                   val enabled: Boolean?,
                                   val pageMeta: ET2PageMeta) : AnalyticsEvent {

    companion object {
        /**
         * Category login and action credential-manager, with the caller's enabled value stored as
         * given.
         */
        fun createLogin(enabled: Boolean, meta: ET2PageMeta): CredentialManagerInteraction {
            return CredentialManagerInteraction("login", "credential-manager", enabled, meta)
        }

        /**
         * The strings shift relative to createLogin: credential-manager becomes the category, exit
         * the action, and enabled is always null.
         */
        fun createExit(meta: ET2PageMeta): CredentialManagerInteraction {
            return CredentialManagerInteraction("credential-manager", "exit", null, meta)
        }
    }
}
