package com.peltador.games.integrations.push.client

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
