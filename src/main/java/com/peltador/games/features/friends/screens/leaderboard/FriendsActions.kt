/*
 * A sealed set of leaderboard actions, so a `when` over it can cover every case.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.features.friends.models.LeaderboardPuzzleReference

sealed interface FriendsActions {
  /**
   * Asks to play one puzzle; the reference gives the game and its date or id.
   */
  data class PlayNavigationAction(
    val leaderboardPuzzleReference: LeaderboardPuzzleReference,
  ) : FriendsActions
}
