package com.peltador.games.integrations.performance.di

import com.datadog.android.Datadog
import com.peltador.games.integrations.subauth.library.api.SubauthClient

class DatadogUserSync(
    private val subAuthClient: SubauthClient,
) {
    fun sync(hasReportingPermissions: Boolean) {
        // Without reporting permission the user info is cleared instead of the subscriber lookup.
        // When the subscriber id is null, nothing is sent.
        if (hasReportingPermissions) {
            subAuthClient.getSubscriberId()
                ?.let { Datadog.setUserInfo(it) }
        } else {
            Datadog.clearUserInfo()
        }
    }
}
