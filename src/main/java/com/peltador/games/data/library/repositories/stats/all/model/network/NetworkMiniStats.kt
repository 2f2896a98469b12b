/*
 * Serializable stats model with a nested streak record; every field has a default, so absent keys
 * decode to zero or empty.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import kotlinx.serialization.Serializable

@Serializable
class NetworkMiniStats(
    val bestDate: String = "",
    val bestTimeSeconds: Int = 0,
    val puzzlesSolved: Int = 0,
    val streaks: Streak = Streak(),
) {

  companion object {
    /**
     * Matches the no-argument constructor, but this is not a data class, so equality with EMPTY
     * means the same instance.
     */
    val EMPTY = NetworkMiniStats("", 0, 0, Streak(0, "", 0))
  }

  @Serializable
  data class Streak(val current: Int = 0, val startDate: String = "", val longest: Int = 0)
}
