/*
 * Records each new RUM session id on the DatadogModule, storing an empty string when the id is
 * hidden.
 */
package com.peltador.games.integrations.performance.di

import com.datadog.android.rum.RumSessionListener

class RumConfigSessionListener(
    private val datadogModule: DatadogModule,
) : RumSessionListener {
    override fun onSessionStarted(sessionId: String, sessionIdHidden: Boolean) {
        datadogModule.rumSessionId = if (sessionIdHidden) "" else sessionId
    }
}
