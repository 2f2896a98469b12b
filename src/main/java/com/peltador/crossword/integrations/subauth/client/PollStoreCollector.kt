/*
 * Turns each list of strings it receives into a single true, whatever the list contains.
 */
package com.peltador.crossword.integrations.subauth.client

import kotlinx.coroutines.flow.FlowCollector

class PollStoreCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        downstream.emit(true)
    }
}
