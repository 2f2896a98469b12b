package com.peltador.games.core.activity

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The state of MainActivity's two dialogs: the confirmation of an external purchase and the
 * error of a puzzle that failed to load.
 */
@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {

    /** Whether the external-purchase confirmation shows. */
    val active = mutableStateOf(false)

    /** Whether the puzzle-load error shows. */
    val puzzleLoadError = mutableStateOf(false)

    fun onPuzzleLoadErrorConfirmed() {
        puzzleLoadError.value = false
    }

    fun onPuzzleLoadErrorDismissed() {
        puzzleLoadError.value = false
    }
}
