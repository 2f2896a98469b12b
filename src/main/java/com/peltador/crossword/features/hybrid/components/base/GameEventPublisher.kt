/*
 * Broadcasts string events app-wide; with no replay or buffer, an event emitted while nobody
 * collects is lost.
 */
package com.peltador.crossword.features.hybrid.components.base

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object GameEventPublisher {
    private val _events = MutableSharedFlow<String>()
    val events = _events.asSharedFlow()

    suspend fun publishEvent(event: String) {
        _events.emit(event)
    }
}
