package com.peltador.android.internal.pushmessaging.subscription

import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerLocal
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/**
 * Runs until the tag metadata flow completes, so callers launch it in a long-lived coroutine
 * scope.
 */
internal class TagMetadataUpdatesCollector(
    private val subscriptionManager: SubscriptionManagerImpl
) {

    // Forwards tag metadata updates to the subscription manager.
    suspend fun run() {
        (subscriptionManager.tagManager as TagManagerLocal).run {
            // Upstream errors are logged instead of escaping and cancelling the caller.
            getTagMetadata()
                .catch { Timber.tag("PushMessaging").e(it) }
                .collect { subscriptionManager.onTagMetadata(it) }
        }
    }
}
