/*
 * Forwards each true value to the downstream collector and drops every false one, so only gains of
 * connectivity pass on.
 */
package com.peltador.android.comments.mvi.connectivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter only *true* boolean
 */
internal class ConnectivityFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }

}
