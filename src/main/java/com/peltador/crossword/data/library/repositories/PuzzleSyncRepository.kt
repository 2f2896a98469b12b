/*
 * Broadcasts a signal each time a puzzle sync completes to any current collectors of
 * puzzleSyncFlow.
 */
package com.peltador.crossword.data.library.repositories

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class PuzzleSyncRepository {

    /**
     * With no replay, late subscribers miss past syncs; the dropping buffer lets tryEmit always
     * succeed.
     */
    private val _puzzleSyncFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val puzzleSyncFlow: Flow<Unit> = _puzzleSyncFlow

    fun onPuzzleSyncCompleted() {
        _puzzleSyncFlow.tryEmit(Unit)
    }
}
