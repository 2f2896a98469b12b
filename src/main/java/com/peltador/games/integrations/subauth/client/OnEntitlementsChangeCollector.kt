/*
 * Turns each set of strings it receives into a single true, empty sets included.
 */
package com.peltador.games.integrations.subauth.client

import kotlinx.coroutines.flow.FlowCollector

class OnEntitlementsChangeCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        downstream.emit(true)
    }
}
