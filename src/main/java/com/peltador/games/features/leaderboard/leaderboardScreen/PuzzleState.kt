/*
 * Tracks the puzzle part of a loaded leaderboard as idle, loading or failed, where failed is
 * offline only for an UnknownHostException.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import java.net.UnknownHostException

internal sealed interface PuzzleState {
    object Default : PuzzleState
    object Loading : PuzzleState
    data class Error(private val throwable: Throwable) : PuzzleState {
        val isOffline = throwable is UnknownHostException
    }
}
