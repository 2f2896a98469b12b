/*
 * Holds a puzzle's progress: whether it is solved and its percentage complete.
 */
package com.peltador.games.core.view.puzzlebrowserlist

internal data class PuzzleProgressState(val solved: Boolean, val percentComplete: Int)
