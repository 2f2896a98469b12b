package com.peltador.games.integrations.push.client

import com.peltador.android.internal.pushmessaging.PushMessaging
import kotlinx.coroutines.flow.first

class PushSubscriptionManagerImpl(
    private val pushMessaging: PushMessaging
) : PushSubscriptionManager {

    override suspend fun subscribe(pushSubscriptionTag: PushSubscriptionTag) {
        // The tag is wrapped in a one-element set because the call takes a collection of tag keys.
        pushMessaging.addTags(setOf(pushSubscriptionTag.tagKey))
    }

    override suspend fun unsubscribe(pushSubscriptionTag: PushSubscriptionTag) {
        pushMessaging.removeTags(setOf(pushSubscriptionTag.tagKey))
    }

    /**
     * Only the first value emitted by the flow is read, so this reports a single snapshot of the
     * current tags: subscribed when the tag is known and switched on.
     */
    override suspend fun isSubscribed(pushSubscriptionTag: PushSubscriptionTag) =
        pushMessaging.observeTags().first().any { it.tagId == pushSubscriptionTag.tagKey && it.isToggledOn }
}
