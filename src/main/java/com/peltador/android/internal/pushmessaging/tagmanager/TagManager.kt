package com.peltador.android.internal.pushmessaging.tagmanager

import com.peltador.android.internal.pushmessaging.model.Tag
import kotlinx.coroutines.flow.Flow

/** Where the tags the app offers come from. */
internal interface TagManager {
    fun getTagMetadata(): Flow<Set<Tag>>
}
