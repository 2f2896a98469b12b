/*
 * Three states of an archived puzzle, and only Started holds a value.
 */
package com.peltador.crosswords.features.wordlearchive

sealed class WordleArchivePuzzleState {
    object NotStarted : WordleArchivePuzzleState()
    class Started(private val progress: Int) : WordleArchivePuzzleState()
    object Complete : WordleArchivePuzzleState()
}
