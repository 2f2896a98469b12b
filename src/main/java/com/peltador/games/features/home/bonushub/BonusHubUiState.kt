/*
 * Groups the values the bonus hub screen reads into one immutable data class; its defaults give an
 * empty state with no starter set, nothing loading, no week navigation, empty progress and no
 * content.
 */
package com.peltador.games.features.home.bonushub

import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleProgress
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleStateKey
import com.peltador.games.data.library.repositories.bonus.models.BonusStarterSet
import com.peltador.games.data.library.repositories.sale.SubscribeText

/**
 * As a data class, changes are made with copy(), and two states with the same field values compare
 * equal.
 */
data class BonusHubUiState(
    val isSubscriber: Boolean? = null,
    val isSignedIn: Boolean = false,
    val starterSet: BonusStarterSet? = null,
    val showNextDrop: Boolean = false,
    val isLoading: Boolean = false,
    val isPreviousWeekAvailable: Boolean = false,
    val isNextWeekAvailable: Boolean = false,
    val progressByKey: Map<BonusPuzzleStateKey, BonusPuzzleProgress> = emptyMap(),
    val subscribeText: SubscribeText = SubscribeText.Default,
    val contentState: BonusHubContentState = BonusHubContentState.NoContent,
)
