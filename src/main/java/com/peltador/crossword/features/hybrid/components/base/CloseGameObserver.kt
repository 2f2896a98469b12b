package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity

// Publishes the close event, then finishes the activity
class CloseGameObserver(
    private val activity: HybridComponentActivity
) {
    suspend operator fun invoke() {
        // The event is published before finish, so listeners get it while the activity is still
        // alive.
        GameEventPublisher.publishEvent("CLOSE_HYBRID_GAME")
        activity.finish()
    }
}
