package com.peltador.android.sharedkeyvalue.internal

import com.peltador.android.sharedkeyvalue.KeyValueEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Delegating [Flow] that extracts the session [KeyValueEntry] from the
 * entry map emitted by the upstream flow.
 */
internal class SessionFlow(
    private val upstream: Flow<Map<String, KeyValueEntry>>
) : Flow<KeyValueEntry?> {
    /**
     * Each collection collects upstream afresh; no state is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<KeyValueEntry?>) {
        upstream.collect(SessionFlowCollector(downstream = collector))
    }
}
