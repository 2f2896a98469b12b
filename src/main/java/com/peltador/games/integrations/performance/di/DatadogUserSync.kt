package com.peltador.games.integrations.performance.di

import com.datadog.android.Datadog
import com.peltador.games.integrations.subauth.library.SubauthClientImpl
import com.peltador.games.integrations.subauth.library.api.SubauthClient

@Suppress("DEPRECATION")
class DatadogUserSync(
    private val subAuthClient: SubauthClient,
) {
    fun sync(hasReportingPermissions: Boolean) {
        // Without reporting permission, the else branch runs instead of the subscriber lookup.
        // When the subscriber id is null, nothing is sent.
        if (hasReportingPermissions) {
            (subAuthClient as SubauthClientImpl).userClient
                .getSubscriberId()
                ?.let { Datadog.c(it) }
        } else {
            Datadog.a(null).a()
        }
    }
}
