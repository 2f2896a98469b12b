package com.peltador.crossword.integrations.push.client

import com.peltador.games.integrations.push.client.PushSubscriptionTag

/**
 * Manages the user's tags for subscribed push topics
 */
interface PushSubscriptionManager {
    /**
     * All three calls act on a single tag at a time.
     */
    suspend fun subscribe(pushSubscriptionTag: PushSubscriptionTag)
    suspend fun unsubscribe(pushSubscriptionTag: PushSubscriptionTag)
    suspend fun isSubscribed(pushSubscriptionTag: PushSubscriptionTag): Boolean
}
