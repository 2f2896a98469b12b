/*
 * Turns each incoming Boolean into a Unit emission downstream, keeping only the fact that a value
 * arrived.
 */
package com.peltador.android.comments.mvi.connectivity

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityMapCollector(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        downstream.emit(Unit)
    }

}
