/*
 * Supplies the tag metadata from the app's settings and holds the settings and database access
 * that its remote subclass reuses.
 */
package com.peltador.android.internal.pushmessaging.tagmanager

import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao
import com.peltador.android.internal.pushmessaging.model.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The tags the app configured in its settings. */
internal open class TagManagerLocal(
    protected val settings: PushMessaging.Settings,
    protected val dao: PushMessagingDao,
) : TagManager {
    /**
     * A null tag set in the settings becomes an empty set, so collectors get one emission with no
     * tags instead of a null.
     */
    override fun getTagMetadata(): Flow<Set<Tag>> = flowOf(settings.tags.orEmpty())
}
