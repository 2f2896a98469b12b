/*
 * Wraps an upstream Boolean flow so that every collection runs through a fresh filter collector
 * that lets only true values reach the caller.
 */
package com.peltador.android.comments.mvi.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val filterCollector = ConnectivityFilterCollector(collector)
        upstream.collect(filterCollector)
    }

}
