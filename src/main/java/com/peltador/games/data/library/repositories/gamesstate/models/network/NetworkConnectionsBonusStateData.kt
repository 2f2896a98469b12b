/*
 * Serialized progress of a bonus puzzle: completion, win, mistake count and solved categories.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to a fresh state.
 */
@Serializable
data class NetworkConnectionsBonusStateData(
    val puzzleComplete: Boolean = false,
    val puzzleWon: Boolean = false,
    val mistakes: Int = 0,
    val solvedCategories: List<NetworkConnectionsSolvedCategory> = emptyList(),
)
