/*
 * Fetches the app's tags from the metadata server when the flow is collected and turns each JSON
 * object into a Tag, emitting all of them as a single set.
 */
package com.peltador.android.internal.pushmessaging.tagmanager

import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao
import com.peltador.android.internal.pushmessaging.model.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The tags the tag metadata server offers for the app; a tag starts off unless it is required. */
internal class TagManagerRemote(
    private val api: TagMetadataAPI,
    settings: PushMessaging.Settings,
    dao: PushMessagingDao,
) : TagManagerLocal(settings, dao) {
    /**
     * The flow is cold: each collection makes a new request, and an exception from the request
     * reaches the collector.
     */
    override fun getTagMetadata(): Flow<Set<Tag>> = flow {
        emit(api.getTagMetadata(settings.appId).mapNotNull { entry ->
            val tagId = entry["tagId"] as? String ?: return@mapNotNull null
            // A missing or non-boolean isRequired counts as false.
            val isRequired = entry["isRequired"] as? Boolean ?: false
            Tag(
                tagId,
                entry["label"] as? String,
                entry["description"] as? String,
                isToggledOn = isRequired,
                isRequired = isRequired,
                labelAccessibilityContentDescription = entry["labelAccessibilityContentDescription"] as? String,
            )
        }.toSet())
    }
}
