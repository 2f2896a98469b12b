package com.peltador.games.features.home.bonushub

import com.peltador.games.data.library.repositories.bonus.models.BonusWeek

/** Content state for the Bonus Hub preview, tracking all possible outcomes. */
sealed interface BonusHubContentState {
    /** NoContent: nothing loaded or being loaded yet */
    data object NoContent : BonusHubContentState

    /** Loading: data is being fetched */
    data object Loading : BonusHubContentState

    /** Error: error occurred while fetching data */
    data class Error(
        val error: BonusHubLoadError,
    ) : BonusHubContentState

    /**
     * Content available: data is successfully loaded
     * @property currentWeek The current week's Bonus Hub payload
     * @property showNextDrop true when the "next drop" should be displayed within the existing week card
     */
    data class Content(
        val currentWeek: BonusWeek,
        val showNextDrop: Boolean,
    ) : BonusHubContentState
}
