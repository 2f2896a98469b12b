package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import java.time.LocalDate

/**
 * Pairs the date and game type, then pairs that with the flag; the Unit trigger is ignored.
 */
private suspend fun combinePageState(
    date: LocalDate,
    type: LeaderboardGameType,
    selectedFriendsOnly: Boolean,
    ignored: Unit
): Pair<Pair<LocalDate, LeaderboardGameType>, Boolean> = Pair(date, type) to selectedFriendsOnly
