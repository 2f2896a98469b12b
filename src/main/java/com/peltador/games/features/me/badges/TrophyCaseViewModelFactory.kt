package com.peltador.games.features.me.badges

import com.peltador.games.common.BadgesGameType
import dagger.assisted.AssistedFactory

/**
 * Builds the view model of one trophy case page: its game, and the badge to open once it shows
 * (null for none).
 */
@AssistedFactory
interface TrophyCaseViewModelFactory {
    fun create(gameType: BadgesGameType, pendingBadgeId: String?): TrophyCaseViewModel
}
