/*
 * Wraps a refresh callback so that each invocation calls it exactly once.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen

internal class LeaderboardRefreshAction(
    private val onRefresh: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onRefresh()
    }
}
