/*
 * Implements PushMessaging by passing each call straight to SubscriptionManagerImpl, with no state
 * of its own.
 */
package com.peltador.android.internal.pushmessaging

import com.peltador.android.internal.pushmessaging.model.Tag
import com.peltador.android.internal.pushmessaging.subscription.SubscriptionManagerImpl
import kotlinx.coroutines.flow.Flow

/**
 * Internal constructor, so code outside the module obtains it through PushMessaging.Builder.
 */
class PushMessagingImpl internal constructor(
    private val subscriptionManager: SubscriptionManagerImpl
) : PushMessaging {
    override suspend fun addTags(tagIds: Set<String>) = subscriptionManager.addTags(tagIds)

    override suspend fun removeTags(tagIds: Set<String>) = subscriptionManager.removeTags(tagIds)

    override fun observeTags(): Flow<Set<Tag>> = subscriptionManager.observeTags()
}
