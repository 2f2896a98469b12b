/*
 * Receives Firebase Cloud Messaging callbacks, records delivery analytics and republishes messages
 * and tokens as flows. onCreate injects fcmTokenProvider from the component that
 * FCMProvider.Builder.build stored, so build must have run first. Messages go to
 * FCMPushMessageProviderImpl.pushMessageFlow and tokens to the token provider's flow. Both are
 * emitted on serviceScope, which onDestroy cancels.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.peltador.android.internal.pushmessaging.analytics.api.PushAnalyticsClient
import com.peltador.android.internal.pushmessaging.fcmprovider.di.Dagger
import com.peltador.android.internal.pushmessaging.model.NYTNotification
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class FCMService : FirebaseMessagingService() {

    companion object {
        private const val defaultFlags = 0
    }

    @Inject
    lateinit var fcmTokenProvider: FCMTokenProvider

    /**
     * A SupervisorJob keeps one failed emit from cancelling the others launched on serviceScope.
     */
    private val supervisorJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Default + supervisorJob)

    override fun onCreate() {
        super.onCreate()
        Dagger.fcmProviderComponent.injectFcmService(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        supervisorJob.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Analytics failures must not stop the push from being delivered
        runCatching {
            PushAnalyticsClient.trackDelivery(remoteMessage.data) { this@FCMService }
        }.onFailure {
            Timber.tag("PushAnalytics").e(it, "push-analytics capture failed; continuing")
        }
        // Title and body are null for data-only messages, and the data map follows them into the
        // notification.
        serviceScope.launch {
            val incomingNotification = NYTNotification(
                remoteMessage.notification?.title,
                remoteMessage.notification?.body,
                remoteMessage.data
            )
            FCMPushMessageProviderImpl.pushMessageFlow.emit(incomingNotification)
        }
    }

    /**
     * The cast requires the injected provider to be FCMTokenProviderImpl. The token then reaches
     * every observeToken collector and is replayed to later ones.
     */
    override fun onNewToken(token: String) {
        serviceScope.launch {
            (fcmTokenProvider as FCMTokenProviderImpl).emitFirebaseToken(token)
        }
    }

}
