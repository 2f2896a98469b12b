/*
 * Supplies a per-game stream of page state, looked up by leaderboard game type.
 */
package com.peltador.games.features.friends.models

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import kotlinx.coroutines.flow.Flow

interface StateForGamePageProvider {

    fun observeGamePageState(gameType: LeaderboardGameType): Flow<*>
}
