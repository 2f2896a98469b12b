/*
 * Friends tab states: empty, unentitled, or entitled. Only the entitled state carries the date
 * selection, the game list, the per-game state provider and the picker flag.
 */
package com.peltador.games.features.friends.models

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType

sealed class FriendsTabUiState {
    data object Empty : FriendsTabUiState()

    data object Unentitled : FriendsTabUiState()

    data class Entitled(
        val dateSelectionState: DateSelectionState,
        val tabGamesList: List<LeaderboardGameType>,
        val gamePageUiStateProvider: StateForGamePageProvider,
        val shouldShowDatePicker: Boolean,
    ) : FriendsTabUiState()
}
