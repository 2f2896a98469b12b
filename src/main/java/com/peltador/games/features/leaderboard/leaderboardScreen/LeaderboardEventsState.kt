/*
 * Groups the date picker flag, a nullable navigation event and the puzzle state into one value.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

internal data class LeaderboardEventsState(
    val showDatePicker: Boolean,
    val navigationEvent: LeaderboardNavigationEvent?,
    val puzzleState: PuzzleState
)
