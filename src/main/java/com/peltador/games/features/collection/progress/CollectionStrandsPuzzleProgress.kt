/*
 * Maps a Strands state to a collection status line and a win flag.
 */
package com.peltador.games.features.collection.progress

import androidx.compose.runtime.Composable

import com.peltador.games.common.StrandsPuzzleState

public data class CollectionStrandsPuzzleProgress(
    val strandsPuzzleState: StrandsPuzzleState
) : CollectionPuzzleProgress() {
    @Composable
    override fun statusText(): String? = when (strandsPuzzleState) {
        // Only NoProgress gives null; InProgress and Win both read found out of total, so 3 of 7
        // found gives "3 out of 7".
        StrandsPuzzleState.NoProgress -> null
        is StrandsPuzzleState.InProgress -> "${strandsPuzzleState.foundWordsCount} out of ${strandsPuzzleState.wordCount}"
        is StrandsPuzzleState.Win -> "${strandsPuzzleState.foundWordsCount} out of ${strandsPuzzleState.wordCount}"
    }

    override fun isWin(): Boolean = strandsPuzzleState is StrandsPuzzleState.Win

    /**
     * Every state answers false here, so a Strands puzzle is never reported as lost.
     */
    override fun isLoss(): Boolean = false
}
