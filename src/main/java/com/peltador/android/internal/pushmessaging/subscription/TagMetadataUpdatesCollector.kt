package com.peltador.android.internal.pushmessaging.subscription

import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerLocal
import kotlinx.coroutines.flow.catch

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
            // Upstream errors are handed to TagMetadataErrorHandler instead of escaping and
            // cancelling the caller.
            getTagMetadata()
                .catch(TagMetadataErrorHandler())
                .collect(SubscriptionUpdateCollector(subscriptionManager))
        }
    }
}
