package com.peltador.games.features.friends.models

import java.time.LocalDate

sealed class FriendsPageUiState {
    data object Loading : FriendsPageUiState()

    /**
     * The list is an ArrayList, so the players come through in the order they were added.
     */
    data class Success(
        val friendsList: ArrayList<PlayerUiModel>,
        val shouldShowAddFriendsToolTip: Boolean,
    ) : FriendsPageUiState()

    /**
     * The page state for a date with no published game.
     */
    data object NotPublished : FriendsPageUiState()

    /**
     * Represents the state for a date before the game was first published.
     *
     * @param firstPublishDate The date the game was first published.
     */
    data class NotInvented(val firstPublishDate: LocalDate) : FriendsPageUiState()

    /**
     * Represents an error state in the UI.
     *
     * @param errorType The type of error that occurred.
     * Refer to [ErrorType] for the possible error types.
     */
    data class Error(val errorType: ErrorType) : FriendsPageUiState()
}
