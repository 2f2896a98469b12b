package com.peltador.android.sharedkeyvalue.internal

import com.peltador.android.sharedkeyvalue.KeyValueEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] adapter that unwraps the session [KeyValueEntry] from the entry map.
 */
internal class SessionFlowCollector(
    private val downstream: FlowCollector<KeyValueEntry?>
) : FlowCollector<Map<String, KeyValueEntry>> {
    /**
     * Emits null when the map has no "session" key, including for an empty map, so removal is
     * visible downstream.
     */
    override suspend fun emit(value: Map<String, KeyValueEntry>) {
        downstream.emit(value["session"])
    }
}
