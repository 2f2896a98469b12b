package com.peltador.android.internal.pushmessaging.analytics.api

import android.content.Context
import com.peltador.android.internal.pushmessaging.analytics.internal.ConfiguredPushAnalyticsHandler

/**
 * Entry point of the push analytics: the app installs a [handler] once; every delivered push is
 * then recorded in its outbox. Before that, deliveries are not recorded.
 */
object PushAnalyticsClient {
    @Volatile
    internal var handler: ConfiguredPushAnalyticsHandler? = null

    internal fun installedHandler(): ConfiguredPushAnalyticsHandler? = handler

    /** Records the delivery of a push with the data of [message]. */
    fun trackDelivery(message: Map<String, String>, context: () -> Context) {
        handler?.recordDelivery(message)
    }
}
