package com.peltador.android.eventtracker.context

import java.util.UUID

/**
 * The page an event belongs to: the context of the screen and the id of this view of it. A new
 * context gets fresh ids.
 */
data class PageContext(
    val contextId: String = UUID.randomUUID().toString(),
    val pageviewId: String = UUID.randomUUID().toString(),
)
