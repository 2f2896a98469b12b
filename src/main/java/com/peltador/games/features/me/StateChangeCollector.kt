/*
 * Forwards each user state-change event downstream as Unit, so observers learn only that a change
 * happened, not which kind.
 */
package com.peltador.games.features.me

import com.peltador.android.subauth.core.api.client.NYTUser
import kotlinx.coroutines.flow.FlowCollector

class StateChangeCollector(
    private val downstream: FlowCollector<Unit>,
) : FlowCollector<NYTUser.StateChangeType> {
    override suspend fun emit(value: NYTUser.StateChangeType) = downstream.emit(Unit)
}
