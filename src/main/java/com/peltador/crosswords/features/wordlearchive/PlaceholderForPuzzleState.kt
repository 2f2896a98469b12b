/*
 * Gives a puzzle one of three states: complete, not started, or started with an integer progress.
 */
package com.peltador.crosswords.features.wordlearchive

sealed class PlaceholderForPuzzleState {
    object Complete : PlaceholderForPuzzleState()
    object NotStarted : PlaceholderForPuzzleState()
    class Started(private val progress: Int) : PlaceholderForPuzzleState()
}
