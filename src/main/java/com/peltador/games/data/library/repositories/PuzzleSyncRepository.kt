/*
 * Broadcasts a signal to whoever is currently collecting each time a puzzle sync finishes.
 */
package com.peltador.games.data.library.repositories

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class PuzzleSyncRepository() {
    /**
     * A single buffer slot that drops the oldest signal keeps tryEmit from failing, and later
     * collectors see no past signal.
     */
    private val _puzzleSyncFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val puzzleSyncFlow = _puzzleSyncFlow as Flow<Unit>

    fun onPuzzleSyncCompleted() {
        _puzzleSyncFlow.tryEmit(Unit)
    }
}
