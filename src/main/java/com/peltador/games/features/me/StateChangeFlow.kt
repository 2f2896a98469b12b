/*
 * Exposes a flow of user state changes as a Flow<Unit>: each collection collects the upstream
 * through a new StateChangeCollector, so each change becomes one Unit.
 */
package com.peltador.games.features.me

import com.peltador.android.subauth.core.api.client.NYTUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateChangeFlow(
    private val upstream: Flow<NYTUser.StateChangeType>,
) : Flow<Unit> {
    override suspend fun collect(
        collector: FlowCollector<Unit>,
    ) = upstream.collect(StateChangeCollector(collector))
}
