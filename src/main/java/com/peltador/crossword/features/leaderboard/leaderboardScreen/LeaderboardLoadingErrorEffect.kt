/*
 * Shows the error message as a short toast, then calls the callback. The callback always runs
 * after the toast's show call, so it reports an error that has already been displayed.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen

import android.content.Context
import android.widget.Toast

private class LeaderboardLoadingErrorEffect(
    private val context: Context,
    private val errorMessage: String,
    private val onPuzzleLoadingErrorShown: () -> Unit,
) {
    suspend operator fun invoke() {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        onPuzzleLoadingErrorShown()
    }
}
