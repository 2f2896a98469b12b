/*
 * Maps repository player records into leaderboard UI models and flags each player whose userId is
 * in the given set of new-friend IDs.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import com.peltador.games.data.library.repositories.models.LeaderboardPlayerData

internal fun LeaderboardPlayerData.PlayerScore.toScoreUiModel() =
    LeaderboardPlayerScoreUiModel(rank, winningTime)

/**
 * A null score stays null, so a player without a score gets a model without one.
 */
internal fun LeaderboardPlayerData.toPlayerUiModel(isNewFriend: Boolean) =
    LeaderboardPlayerUiModel(userId, userName, date, score?.toScoreUiModel(), isCurrentPlayer, isNewFriend)

/**
 * Matching is by userId alone, so every row with that ID gets the same flag.
 */
private fun List<LeaderboardPlayerData>.toPlayerUiModels(newFriendsIds: Set<String>) =
    map { it.toPlayerUiModel(newFriendsIds.contains(it.userId)) }
