/*
 * Collects the filter flow through a map collector, so each true upstream value reaches the caller
 * as one bare Unit signal.
 */
package com.peltador.android.comments.mvi.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityMapFlow(
    private val source: ConnectivityFilterFlow
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        val mapCollector = ConnectivityMapCollector(collector)
        source.collect(mapCollector)
    }

}
