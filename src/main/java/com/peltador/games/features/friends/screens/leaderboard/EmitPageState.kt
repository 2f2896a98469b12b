package com.peltador.games.features.friends.screens.leaderboard

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single Unit to start the flow.
 */
private suspend fun emitPageState(emitter: FlowCollector<Unit>) {
    // Without this single emission, a combine waiting on this trigger would never produce a value.
    emitter.emit(Unit)
}
