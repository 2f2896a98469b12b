/*
 * Models an archived puzzle's state as not started, started with a progress value, or complete.
 */
package com.peltador.crosswords.features.home.archive

sealed class PlaceholderForPuzzleState {
    object NotStarted : PlaceholderForPuzzleState()
    class Started(private val progress: Int) : PlaceholderForPuzzleState()
    object Complete : PlaceholderForPuzzleState()
}
