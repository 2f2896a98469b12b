package com.peltador.games.features.me.badges

import com.peltador.games.common.BadgesGameType

/**
 * Builds a view model for one game, user and session.
 */
interface TrophyCaseViewModelFactory {
    fun create(gameType: BadgesGameType, userId: String, sessionId: String): TrophyCaseViewModel
}
