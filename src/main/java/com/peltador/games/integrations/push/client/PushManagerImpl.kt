/*
 * Wires the app into the internal push-messaging library. It does this by building a
 * PushMessagingImpl inside register() and then forwarding every tag operation to that instance.
 * register() also moves subscribed tags saved under a legacy preferences key into the new client's
 * tag settings. It then starts collecting the shared FCM push flow in the injected scope, and each
 * incoming push whose URL is supported is sent to the message handler.
 */
package com.peltador.games.integrations.push.client

import android.app.Application
import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.PushMessagingImpl
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMPushMessageProviderImpl
import com.peltador.android.internal.pushmessaging.model.Environment
import com.peltador.android.internal.pushmessaging.model.Tag
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import com.peltador.android.internal.pushmessaging.provider.NYTPushMessagingUserProvider
import com.peltador.android.utils.AppPreferences
import com.peltador.games.base.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PushManagerImpl (
    private val scope: CoroutineScope,
    private val application: Application,
    private val appConfig: AppConfig,
    private val fcmTokenProvider: FCMTokenProvider,
    provider: FCMPushMessageProvider,
    private val userProvider: NYTPushMessagingUserProvider,
    private val environment: Environment,
    private val messageHandler: PushMessageHandler,
    private val appPreferences: AppPreferences,
) : PushMessaging, PushManager {
    /**
     * Set only by register(); calling addTags, observeTags or removeTags before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pushMessaging: PushMessagingImpl

    override suspend fun addTags(tagIds: Set<String>) = pushMessaging.addTags(tagIds)


    override fun observeTags(): Flow<Set<Tag>> = pushMessaging.observeTags()

    override suspend fun removeTags(tagIds: Set<String>) = pushMessaging.removeTags(tagIds)

    /**
     * Every call launches another collector on the push flow, so a push would be handled once per
     * call; the interface expects a single call at start-up.
     */
    override fun register() {
        fcmTokenProvider.getLatestToken(null)
        val result = PushMessaging.Builder(application).apply {
            settings {
                appId = "crosswords-Android"
            }
            appVersion = appConfig.versionName
            this.fcmTokenProvider = this@PushManagerImpl.fcmTokenProvider
            userProvider = this@PushManagerImpl.userProvider
            settings {
                environment = this@PushManagerImpl.environment
            }

            val preferences = appPreferences.sharedPreferences

            // Tags stored by older versions are carried over once, then the old key is removed
            val hasOldTags = preferences.contains("SUBSCRIBED_PUSH_TAGS")
            // The old key is deleted once it is read, so the carry-over happens only on the first
            // register() that finds it.
            val oldTags = when (hasOldTags) {
                // A null result from getStringSet also becomes an empty set, so the carry-over
                // step never has to deal with null.
                true -> (preferences.getStringSet("SUBSCRIBED_PUSH_TAGS", emptySet()) ?: emptySet()).also {
                    appPreferences.delete("SUBSCRIBED_PUSH_TAGS")
                }
                false -> setOf()
            }

            settings {
                // Every PushSubscriptionTag becomes one Tag, and none of them is required. For
                // example, if the old set holds only the key of the first enum entry, that Tag
                // starts toggled on and all the others start off.
                tags = PushSubscriptionTag.values().map {
                    Tag(it.tagKey, null, null, isToggledOn = oldTags.contains(it.tagKey), isRequired = false, labelAccessibilityContentDescription = null)
                }.toSet()
            }
        }
        // The tag delegates above depend on this assignment, so it has to happen before any of
        // them are used.
        pushMessaging = result.build()
        // Null emissions on the shared flow are dropped here, which means the handler only ever
        // receives real messages.
        val pushMessageFlow = FCMPushMessageProviderImpl.pushMessageFlow.filterNotNull()
        pushMessageFlow
            .onEach { pushMessage ->
                with(pushMessage.extras) {
                    // Only a push whose url the app opens gets a notification.
                    if (PushMessageHandlerImpl.isSupportedPushUrl(this)) {
                        (messageHandler as PushMessageHandlerImpl).processPushWithData(
                            notificationTitle = this["heading"],
                            url = this["url"],
                            personalizedBody = this["title"],
                            experimentId = this["experiment_id"],
                            treatmentId = this["treatment_id"],
                        )
                    }
                }
            }
            .launchIn(scope)
    }
}
