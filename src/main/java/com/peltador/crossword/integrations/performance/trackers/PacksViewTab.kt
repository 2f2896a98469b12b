/*
 * Defines the Packs event type, whose only parameter maps the key feedID to the given feed ID.
 */
package com.peltador.crossword.integrations.performance.trackers

import com.peltador.android.performancetrackerclient.event.base.AppEvent

sealed class PacksViewTab : AppEvent() {
    data class TimeToInteractive(val feedId: String) : PacksViewTab() {
        override val params = mapOf("feedID" to feedId)
    }
}
