/*
 * Models the screen as loading, loaded or failed. Every state carries the selected date, an
 * optional pending navigation event and the date-picker flag, so these carry over when the state
 * changes. Success also holds a PuzzleState, so puzzle loading or failure can show without leaving
 * Success.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import java.net.UnknownHostException

internal sealed interface LeaderboardState {
    val leaderboardDate: LeaderboardUiDate
    val navigationEvent: LeaderboardNavigationEvent?
    val showDatePicker: Boolean

    data class Success(
        override val leaderboardDate: LeaderboardUiDate,
        val data: LeaderboardUiData,
        override val showDatePicker: Boolean = false,
        override val navigationEvent: LeaderboardNavigationEvent? = null,
        val puzzleState: PuzzleState = PuzzleState.Default,
    ) : LeaderboardState

    data class Loading(
        override val leaderboardDate: LeaderboardUiDate,
        override val navigationEvent: LeaderboardNavigationEvent? = null,
        override val showDatePicker: Boolean = false
    ) : LeaderboardState

    data class Error(
        override val leaderboardDate: LeaderboardUiDate,
        override val navigationEvent: LeaderboardNavigationEvent?,
        override val showDatePicker: Boolean,
        private val throwable: Throwable,
    ) : LeaderboardState {
        /**
         * Set once at construction; only UnknownHostException counts, so any other failure reads
         * as not offline.
         */
        val isOffline = throwable is UnknownHostException
    }
}
