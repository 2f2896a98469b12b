/*
 * Implements that wrapper by holding the Application's system NotificationManager, which is
 * fetched lazily on first access.
 */
package com.peltador.games.integrations.push.client

import android.app.Application
import android.app.NotificationManager
import android.content.Context

class NotificationManagerWrapperImpl(
    application: Application
): NotificationManagerWrapper {
    private val notificationManager by lazy {
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
