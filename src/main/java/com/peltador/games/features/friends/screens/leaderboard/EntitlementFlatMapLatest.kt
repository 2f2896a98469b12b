/*
 * Chooses the friends tab state stream from an entitlement status: entitled users get the model's
 * entitledFriendsState, others a single Unentitled value. emitAll forwards every value and returns
 * only after the chosen flow completes.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.features.friends.models.FriendsTabUiState
import com.peltador.games.integrations.subauth.EntitlementStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private class EntitlementFlatMapLatest(
    private val model: FriendsTabViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<FriendsTabUiState>,
        status: EntitlementStatus
    ) {
        val deferred = if (status.isEntitled()) {
            model.entitledFriendsState
        } else flowOf(FriendsTabUiState.Unentitled)
        collector.emitAll(deferred)
    }
}
