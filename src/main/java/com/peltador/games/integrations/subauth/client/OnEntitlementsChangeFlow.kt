/*
 * Sends true to the collector for each set the upstream emits; every collect call collects the
 * upstream anew through OnEntitlementsChangeCollector.
 */
package com.peltador.games.integrations.subauth.client

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEntitlementsChangeFlow(
    private val upstream: Flow<Set<String>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OnEntitlementsChangeCollector(collector))
    }
}
