/*
 * Turns a Strands puzzle state into a card's two strings. In-progress and won puzzles show a count
 * of found words against the total, an untouched puzzle shows no progress text, and each state has
 * one fixed description.
 */
package com.peltador.games.features.home.models.progress

import androidx.compose.runtime.Composable

import com.peltador.games.common.StrandsPuzzleState

class StrandsGameCarouselProgress(
    val state: StrandsPuzzleState,
) : StrandsGameCardProgress(state) {

    @Composable
    override fun progressText(): String? = when (state) {
        // Null here means the card shows no count until the first progress exists.
        StrandsPuzzleState.NoProgress -> null
        is StrandsPuzzleState.InProgress -> {
            "${state.foundWordsCount} out of ${state.wordCount}"
        }

        is StrandsPuzzleState.Win -> {
            "${state.foundWordsCount} out of ${state.wordCount}"
        }
    }

    @Composable
    override fun descriptionText(): String? {
        return when (state) {
            is StrandsPuzzleState.InProgress -> "Keep on looking."
            StrandsPuzzleState.NoProgress -> "Find hidden words and uncover the day’s theme."
            is StrandsPuzzleState.Win -> "You found all the words."
        }
    }

}
