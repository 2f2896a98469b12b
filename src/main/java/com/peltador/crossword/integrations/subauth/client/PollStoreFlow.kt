/*
 * Emits true for each list the upstream emits, through PollStoreCollector. upstream must be
 * assigned before collect, or reading the lateinit property throws.
 */
package com.peltador.crossword.integrations.subauth.client

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PollStoreFlow : Flow<Boolean> {

    lateinit var upstream: Flow<List<String>>

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(PollStoreCollector(collector))
}
