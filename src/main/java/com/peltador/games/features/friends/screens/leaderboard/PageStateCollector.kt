/*
 * Maps page states for one leaderboard tab onto FriendsEventSender error types. It reads
 * selectedGameType and selectedDate from FriendsTabViewModel and shares the model's mutable
 * pendingPair, which records the last reported selection. Reporting is therefore deduplicated per
 * selection, not per emitted state.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.features.friends.models.ErrorType
import com.peltador.games.features.friends.models.FriendsPageUiState
import com.peltador.games.integrations.et2.compose.FriendsEventSender

/**
 * Sends page analytics for the state of [targetGameTab] once for each selected game/date pair.
 */
internal class PageStateCollector(
    private val model: FriendsTabViewModel,
    private val targetGameTab: LeaderboardGameType
) {
    suspend fun handle(state: FriendsPageUiState) {
        val selectedPair = model.selectedGameType.value to model.selectedDate.value

        // Acts only when the selection changed since the last report and this collector's tab is
        // the selected game. States for a background tab, or repeats for an already reported pair,
        // send nothing.
        if (model.pendingPair != selectedPair && targetGameTab == model.selectedGameType.value) {
            when (state) {
                is FriendsPageUiState.NotInvented,
                FriendsPageUiState.NotPublished -> {
                    model.friendsEventSender.sendErrorEvent(
                        FriendsEventSender.ErrorType.DATE
                    )
                }

                is FriendsPageUiState.Error -> when (state.errorType) {
                    ErrorType.Offline -> model.friendsEventSender
                        .sendErrorEvent(FriendsEventSender.ErrorType.NETWORK)

                    ErrorType.Generic -> model.friendsEventSender
                        .sendErrorEvent(FriendsEventSender.ErrorType.ERROR)
                }

                FriendsPageUiState.Loading -> {
                    model.friendsEventSender
                        .sendErrorEvent(FriendsEventSender.ErrorType.LOADING)
                }

                is FriendsPageUiState.Success -> Unit
            }
            // Success also reaches this line, so a later Loading or Error for the same pair stays
            // unreported. Because targetGameTab equals the selected game here, the stored pair
            // normally equals selectedPair.
            model.pendingPair = targetGameTab to model.selectedDate.value
        }
    }

}
