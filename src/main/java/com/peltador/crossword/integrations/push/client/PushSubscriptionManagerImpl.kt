package com.peltador.crossword.integrations.push.client

import com.peltador.games.integrations.push.client.PushSubscriptionManager
import com.peltador.games.integrations.push.client.PushSubscriptionTag

import com.peltador.android.internal.pushmessaging.PushMessaging
import kotlinx.coroutines.flow.first

class PushSubscriptionManagerImpl(
    private val pushMessaging: PushMessaging
) : PushSubscriptionManager {

    override suspend fun subscribe(pushSubscriptionTag: PushSubscriptionTag) {
        // The tag is wrapped in a one-element set because the call takes a collection of tag keys.
        pushMessaging.d(setOf(pushSubscriptionTag.tagKey))
    }

    override suspend fun unsubscribe(pushSubscriptionTag: PushSubscriptionTag) {
        pushMessaging.b(setOf(pushSubscriptionTag.tagKey))
    }

    /**
     * Only the first value emitted by the flow is read, so this reports a single snapshot of the
     * current tags.
     */
    override suspend fun isSubscribed(pushSubscriptionTag: PushSubscriptionTag) =
        pushMessaging.a().first().g().contains(pushSubscriptionTag.tagKey)
}
