/*
 * Represents a weekly progress lookup as still loading, a NotCurrentPuzzle outcome, or loaded
 * content.
 */
package com.peltador.games.data.library.repositories.weeklyprogress

sealed interface WeeklyProgressResult {
    data object Loading : WeeklyProgressResult

    data object NotCurrentPuzzle : WeeklyProgressResult

    data class Content(val weeklyData: WeeklyProgressDomain) : WeeklyProgressResult
}
