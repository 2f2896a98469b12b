/*
 * Sealed family of featured-view app events. Its only case carries a feed id, which it sends as
 * the single parameter under the key "feedID".
 */
package com.peltador.crossword.integrations.performance.trackers

import com.peltador.android.performancetrackerclient.event.base.AppEvent

sealed class FeaturedViewTab : AppEvent() {
    data class TimeToInteractive(
        val feedId: String
    ) : FeaturedViewTab() {
        override val params: Map<String, String> = mapOf(
            "feedID" to feedId
        )
    }
}
