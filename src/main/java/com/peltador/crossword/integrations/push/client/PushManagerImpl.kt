/*
 * Builds the push messaging client on start and forwards observe, subscribe and unsubscribe to it.
 * start initializes the token provider first, then configures the builder with the app id, device
 * type, providers, environment and tags. It then builds the client and collects incoming messages
 * in the given scope. Tag states come from subscriptions stored in preferences, which are read
 * once and then removed. The delegating calls need start to have run first, because the built
 * client is assigned only there.
 */
package com.peltador.crossword.integrations.push.client

import com.peltador.games.integrations.push.client.PushSubscriptionTag

import android.app.Application
import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.model.Environment
import com.peltador.android.internal.pushmessaging.model.Tag
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import com.peltador.android.internal.pushmessaging.provider.NYTUserProvider
import com.peltador.android.utils.AppPreferences
import com.peltador.games.base.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PushManagerImpl(
    private val coroutineScope: CoroutineScope,
    private val application: Application,
    private val appConfig: AppConfig,
    private val fcmTokenProvider: FCMTokenProvider,
    private val fcmPushMessageProvider: FCMPushMessageProvider,
    private val nytUserProvider: NYTUserProvider,
    private val environment: Environment,
    private val pushMessageHandler: PushMessageHandler,
    private val appPreferences: AppPreferences
) : PushManager, PushMessaging {

    /**
     * Set only in start, so calling observe, subscribe or unsubscribe before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pushMessaging: PushMessaging

    override fun start() {
        fcmTokenProvider.init()
        pushMessaging = PushMessaging.Builder(application).apply {
            applicationId("crosswords-Android")
            deviceType(appConfig.deviceType)
            setFCMTokenProvider(fcmTokenProvider)
            setUserProvider(nytUserProvider)
            setEnvironment(environment)
            // Building tags here reads and clears the stored subscriptions on every start call.
            setTags(buildPushTags())
        }.build()
        listenPushMessages()
    }

    override fun observe() = pushMessaging.observe()

    override suspend fun subscribe(tagIds: Set<String>) = pushMessaging.subscribe(tagIds)

    override suspend fun unsubscribe(tagIds: Set<String>) = pushMessaging.unsubscribe(tagIds)

    /**
     * Makes a tag for each PushSubscriptionTag value, enabled only if its key is in the stored
     * set; for example, stored {A} with values A and B gives A enabled and B disabled.
     */
    private fun buildPushTags(): Set<Tag> {
        val subscribedTags = loadSubscribedTags()
        return PushSubscriptionTag.values().map {
            Tag(
                payload = it.getTagKey(),
                isEnable = subscribedTags.contains(it.getTagKey())
            )
        }.toSet()
    }

    // Reads the stored tag subscriptions once, then clears them from preferences.
    private fun loadSubscribedTags(): Set<String> {
        // Checking contains first skips the remove when nothing is stored; a null stored set falls
        // back to empty.
        return if (appPreferences.contains(SUBSCRIBED_PUSH_TAGS)) {
            (appPreferences.getStringSet(SUBSCRIBED_PUSH_TAGS, emptySet()) ?: emptySet())
                .also { appPreferences.remove(SUBSCRIBED_PUSH_TAGS) }
        } else emptySet()
    }

    private fun listenPushMessages() {
        // Passes each message's data map to the handler; collection lasts as long as
        // coroutineScope stays active.
        fcmPushMessageProvider.observePushMessages()
            .onEach { pushMessageHandler.handle(it.data) }
            .launchIn(coroutineScope)
    }

    companion object {
        private const val SUBSCRIBED_PUSH_TAGS = "SUBSCRIBED_PUSH_TAGS"
    }
}
