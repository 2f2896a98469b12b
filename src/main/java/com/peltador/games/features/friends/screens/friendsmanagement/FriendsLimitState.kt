package com.peltador.games.features.friends.screens.friendsmanagement

/**
 * Indicates whether the user is below or at friend limit.
 */
sealed interface FriendsLimitState {
  /**
   * Below the limit the user may still add friends.
   */
  data object UnderLimit : FriendsLimitState

  /**
   * Carries the cap to show the user; defaults to 100 when none is given.
   */
  data class LimitReached(val maxCount: Int = 100) : FriendsLimitState
}
