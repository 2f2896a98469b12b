/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen

private object LeaderboardPreviewNoOp2 : () -> Unit {
    override operator fun invoke() = Unit
}
