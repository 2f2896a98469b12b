/*
 * Forwards each emitted String straight to onNavigate, in the collecting coroutine.
 */
package com.peltador.games.features.collection

import kotlinx.coroutines.flow.FlowCollector

internal data class NavigateCollector(private val onNavigate: (String) -> Unit):
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        onNavigate(value)
    }
}
