/*
 * Broadcasts hybrid events app-wide through one shared flow that subscribers collect read-only.
 */
package com.peltador.games.features.hybrid.components.base

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Generic event publisher for hybrid components.
 */
object HybridEventPublisher {
    /**
     * With no replay or buffer, events published while nothing collects are lost, and emit
     * suspends until active collectors take each event.
     */
    private val mutableEvents = MutableSharedFlow<HybridEvent>()
    val events = mutableEvents.asSharedFlow()

    suspend fun publish(event: HybridEvent) {
        mutableEvents.emit(event)
    }
}
