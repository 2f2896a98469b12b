/*
 * Lists the three states the playground screen can show. The view model starts at Loading and
 * moves to either Error with a message or Success with cards.
 */
package com.peltador.games.features.home

import com.peltador.games.data.library.repositories.headline.PersonalizedHeadlineCard

sealed interface HeadlineCardsPlaygroundUiState {
    data object Loading : HeadlineCardsPlaygroundUiState

    data class Error(val message: String) : HeadlineCardsPlaygroundUiState

    data class Success(val cards: List<PersonalizedHeadlineCard>) : HeadlineCardsPlaygroundUiState
}
