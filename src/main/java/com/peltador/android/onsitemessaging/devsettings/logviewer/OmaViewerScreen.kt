/*
 * Sealed set of viewer destinations: the unit list, or one unit's messages or raw JSON.
 */
package com.peltador.android.onsitemessaging.devsettings.logviewer

import com.peltador.android.onsitemessaging.api.OMAUnit

internal sealed interface OmaViewerScreen {
    data object UnitList : OmaViewerScreen
    data class MessageList(val unit: OMAUnit) : OmaViewerScreen
    data class RawJson(val unit: OMAUnit) : OmaViewerScreen
}
