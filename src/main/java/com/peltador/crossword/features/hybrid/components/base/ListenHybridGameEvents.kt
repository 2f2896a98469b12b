/*
 * Suspends while collecting game events and finishes the activity when an event contains the close
 * marker; all other events are ignored.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity

private suspend fun HybridComponentActivity.listenHybridGameEvents() {
    GameEventPublisher.events.collect {

        when {
            it.contains("CLOSE_HYBRID_COMPONENT") -> finish()
        }
    }
}
