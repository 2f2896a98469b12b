/*
 * Defines the single suspend hook that the notification editor's Send button calls.
 */
package com.peltador.android.internal.pushmessaging.devsettings

import com.peltador.android.internal.pushmessaging.model.NYTNotification

interface PushMessageTestingProvider {
    suspend fun sendTestPush(notification: NYTNotification)
}
