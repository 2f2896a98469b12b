/*
 * Shares plain string events across the whole process; with no replay, an event published while
 * nothing collects is lost.
 */
package com.peltador.games.features.hybrid.components.base

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object GameEventPublisher {
    val events = MutableSharedFlow<String>()
    val eventFlow: SharedFlow<String> = events.asSharedFlow()

    suspend fun publish(event: String) {
        events.emit(event)
    }
}
